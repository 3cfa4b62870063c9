/*
 * Reports itself as always focused, so marquee scrolling runs without the view holding focus.
 */
package com.bradero.jyxyx.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MarqueeTextView constructor(context: Context, attr: AttributeSet) : AppCompatTextView(context, attr) {

    // 获取焦点
    override fun isFocused(): Boolean = true
}
