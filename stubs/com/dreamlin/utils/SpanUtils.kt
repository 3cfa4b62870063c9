// Stand-in for the maker's base library (com.dreamlin utils): builds a styled text for a TextView piece by
// piece; each style applies to the piece appended last, and create() sets the text.
package com.dreamlin.utils

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView

class SpanUtils private constructor(private val view: TextView) {
    private val builder = SpannableStringBuilder()
    private var start = 0

    fun append(text: CharSequence): SpanUtils {
        start = builder.length
        builder.append(text)
        return this
    }

    fun appendImage(resId: Int, align: Int): SpanUtils {
        start = builder.length
        builder.append(" ")
        return span(ImageSpan(view.context, resId, if (align == 2) ImageSpan.ALIGN_BASELINE else ImageSpan.ALIGN_BOTTOM))
    }

    fun setForegroundColor(color: Int) = span(ForegroundColorSpan(color))

    fun setBold() = span(StyleSpan(Typeface.BOLD))

    fun setUnderline() = span(UnderlineSpan())

    fun setFontSize(size: Int, isSp: Boolean) = span(AbsoluteSizeSpan(size, isSp))

    fun setFontProportion(size: Int, isSp: Boolean) = setFontSize(size, isSp)

    fun setClickSpan(color: Int, underline: Boolean, onClick: (View) -> Unit): SpanUtils {
        view.movementMethod = LinkMovementMethod.getInstance()
        return span(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick(widget)
            override fun updateDrawState(paint: TextPaint) {
                paint.color = color
                paint.isUnderlineText = underline
            }
        })
    }

    fun create(): SpannableStringBuilder {
        view.text = builder
        return builder
    }

    private fun span(what: Any): SpanUtils {
        builder.setSpan(what, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    companion object {
        fun with(view: TextView) = SpanUtils(view)
    }
}
