package com.bradero.jyxyx.widget.autolinktextview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The text view whose links app.autolink finds; the helpers log under its tag. */
class AutoLinkTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    companion object {
        const val TAG = "AutoLinkTextView"
    }
}
