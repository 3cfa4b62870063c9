// Stand-in for XUI (not served): a horizontal progress bar whose progress goes from 0 to 100.
package com.xuexiang.xui.widget.progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class HorizontalProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /**
     * Fixed colours; this stub ignores layout attributes, which XUI's view reads.
     */
    private val track = Paint().apply { color = Color.LTGRAY }
    private val bar = Paint().apply { color = Color.rgb(0, 150, 136) }
    private var progress = 0f

    fun getProgress() = progress

    fun setProgress(value: Float) {
        progress = value.coerceIn(0f, 100f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), track)
        canvas.drawRect(0f, 0f, width * progress / 100f, height.toFloat(), bar)
    }
}
