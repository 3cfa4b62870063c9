package text.span

import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

/** Fills the text with a vertical gradient of its colours. */
class GradientSpan : CharacterStyle(), UpdateAppearance {
    private var colors: IntArray? = null
    private var positions: FloatArray? = null
    private var strokeColor = 0

    fun setColors(colors: IntArray?) {
        this.colors = colors
    }

    fun setPositions(positions: FloatArray?) {
        this.positions = positions
    }

    fun setStrokeColor(color: Int) {
        strokeColor = color
    }

    override fun updateDrawState(paint: TextPaint) {
        val colors = colors?.takeIf { it.size >= 2 } ?: return
        paint.shader = LinearGradient(0f, 0f, 0f, paint.textSize, colors, positions, Shader.TileMode.CLAMP)
    }
}

/** Draws a shadow of its colour and radius under the text. */
class ShadowSpan : CharacterStyle(), UpdateAppearance {
    private var color = 0
    private var radius = 0

    fun setShadowColor(color: Int) {
        this.color = color
    }

    fun setShadowRadius(radius: Int) {
        this.radius = radius
    }

    override fun updateDrawState(paint: TextPaint) = paint.setShadowLayer(radius.toFloat(), 0f, 0f, color)
}

/** Draws the text in one colour. */
class SolidColorSpan : CharacterStyle(), UpdateAppearance {
    private var color = 0

    fun setColor(color: Int) {
        this.color = color
    }

    override fun updateDrawState(paint: TextPaint) {
        paint.color = color
    }
}

/** Applies several styles to the same text, in order. */
class CombinedSpan(private vararg val spans: CharacterStyle) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(paint: TextPaint) = spans.forEach { it.updateDrawState(paint) }
}
