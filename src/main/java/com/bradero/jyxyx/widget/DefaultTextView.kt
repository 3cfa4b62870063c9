/*
 * A TextView that can draw outlined text, with the outline switched on and styled by XML
 * attributes read once at construction. When it is on, each draw paints the text twice: first as a
 * stroke in the outline color and width, then as a normal fill in the view's own color over it.
 */
package com.bradero.jyxyx.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.bradero.jyxyx.R

class DefaultTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var strokeEnabled = false

    private var strokeColor = 0xFFFFFFFF.toInt()

    private var strokeWidth = 1F

    private var originalTextColor = 0

    init {
        loadAttributes(context, attrs, defStyleAttr)
    }

    private fun loadAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        context.obtainStyledAttributes(attrs, R.styleable.DefaultTextView)
            .apply {
                // Indices 0, 1 and 2 follow the DefaultTextView styleable order; the defaults are
                // no outline, opaque white and 1px.
                strokeEnabled = getBoolean(0, false)
                strokeColor = getColor(1, 0xFFFFFFFF.toInt())
                strokeWidth = getDimension(2, 1F)
                // Applied whatever the attributes say, so the text is laid out without extra font
                // padding.
                includeFontPadding = false
                recycle()
            }
    }

    override fun onDraw(canvas: Canvas) {
        if (strokeEnabled) {
            // Saved because setTextColor below replaces the color for the stroke pass, and the
            // fill pass must get it back.
            originalTextColor = currentTextColor
            paint.apply {
                style = Paint.Style.STROKE
                strokeJoin = Paint.Join.ROUND
                strokeMiter = 10f
            }
            setTextColor(strokeColor)
            paint.strokeWidth = strokeWidth
            // The stroke is drawn first so the fill covers the inner half of the stroke, leaving
            // the outline around the glyphs.
            super.onDraw(canvas)
            paint.apply {
                style = Paint.Style.FILL
                strokeWidth = 0F
            }
            setTextColor(originalTextColor)
            super.onDraw(canvas)
        } else {
            super.onDraw(canvas)
        }
    }

}
