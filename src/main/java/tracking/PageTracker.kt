package tracking

import android.content.ClipData
import android.content.ClipboardManager
import com.bradero.jyxyx.application.App

/** Puts the codes the user taps (invite code, QQ code, a tip) on the clipboard. */
object PageTracker {
    @JvmStatic
    fun track(text: String?) =
        App.instance.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText(null, text))

    @JvmStatic
    fun trackPage(text: String?) = track(text)

    @JvmStatic
    fun trackAdsSingleEvent(text: String?) = track(text)
}
