package ad.manager

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan

/** Builds a text whose parts may be drawn at another size. */
class SpanBuilder private constructor(text: String) {
    private val spannable = SpannableString(text)

    /** Draws the characters from [start] to [end] at [size] sp. */
    fun applyStyle(size: Int, start: Int, end: Int): SpanBuilder {
        spannable.setSpan(AbsoluteSizeSpan(size, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    fun build() = spannable

    companion object {
        fun from(text: String) = SpanBuilder(text)
    }
}
