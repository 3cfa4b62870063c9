// Stand-in for the maker's base library (com.dreamlin utils): short toasts on the application.
// The callers name the same call several ways; each is here.
package com.dreamlin.utils

import android.view.View
import com.dreamlin.base.ui.BaseApplication

object Toast {
    val instance get() = this

    fun show(text: CharSequence?) {
        if (text.isNullOrEmpty()) return
        android.widget.Toast.makeText(BaseApplication.getContext(), text, android.widget.Toast.LENGTH_SHORT).show()
    }

    fun showShort(text: CharSequence?) = show(text)

    fun showText(text: CharSequence?) = show(text)

    @Suppress("DEPRECATION")
    fun showView(view: View) {
        android.widget.Toast(BaseApplication.getContext()).apply {
            this.view = view
            duration = android.widget.Toast.LENGTH_SHORT
        }.show()
    }
}
