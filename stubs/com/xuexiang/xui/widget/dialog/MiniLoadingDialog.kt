// Stand-in for XUI (not served): a small loading dialog with a message.
package com.xuexiang.xui.widget.dialog

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar
import android.widget.LinearLayout
import android.widget.TextView

class MiniLoadingDialog(context: Context) : Dialog(context) {
    private val message = TextView(context)

    init {
        setContentView(LinearLayout(context).apply {
            addView(ProgressBar(context))
            addView(message)
        })
    }

    fun updateMessage(text: String?) {
        message.text = text
    }

    fun recycle() {}
}
