package ui

import android.content.Context
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog

/** Dialogs of the fake-shell pages. */
object DialogFactory {
    fun createLoadingDialog(context: Context) = MiniLoadingDialog(context)
}
