package tracking

import android.content.ClipData
import android.content.ClipboardManager
import com.bradero.jyxyx.application.App

/** Puts the codes the user taps (invite code, QQ code, a tip) on the clipboard. */
object ClipboardHelper {
    @JvmStatic
    fun copy(text: String?) =
        App.instance.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText(null, text))
}
