/*
 * An AppCompatTextView that adds no behavior of its own; a null context throws.
 */
package com.bradero.jyxyx.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class IconFontTextView(context: Context?, attrs: AttributeSet?) : AppCompatTextView(context!!, attrs)
