/*
 * Builds and shows a two-button AlertDialog through one shared helper instance that is created on
 * first use.
 */
package dialogs

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/** Confirm dialogs: the content, then the confirm and the cancel button with their listeners. */
class DialogHelper private constructor() {
    /**
     * A null context yields null and shows nothing; otherwise show() both displays the dialog and
     * returns it, so the caller can dismiss it later.
     */
    fun showConfirmDialog(
        context: Context?,
        content: String,
        positiveText: String,
        positive: DialogInterface.OnClickListener,
        negativeText: String,
        negative: DialogInterface.OnClickListener
    ): AlertDialog? = context?.let {
        AlertDialog.Builder(it)
            .setMessage(content)
            .setPositiveButton(positiveText, positive)
            .setNegativeButton(negativeText, negative)
            .show()
    }

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so every getInstance call gets the same single
         * instance.
         */
        private val helper by lazy { DialogHelper() }

        @JvmStatic
        fun getInstance() = helper
    }
}
