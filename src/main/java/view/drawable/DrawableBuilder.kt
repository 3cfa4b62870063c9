/*
 * Collects background settings through chained calls that each return the same builder, and writes
 * them into one GradientDrawable created with the builder. Fill, corner and gradient settings go
 * into the drawable at once. Stroke and shadow settings are only kept in fields and take effect in
 * applyTo, so applyTo must come after every other call.
 */
package view.drawable

import android.graphics.drawable.GradientDrawable
import android.view.View

/** Builds a view's background: a shape with solid or gradient fill, stroke and corner radii. */
class DrawableBuilder {
    private val drawable = GradientDrawable()
    private var strokeWidth = 0
    private var strokeColor = 0
    private var shadowRadius = 0
    private var shadowColor = 0
    private var shadowDx = 0
    private var shadowDy = 0

    fun shape(type: Int) = apply { drawable.shape = type }
    fun sides(@Suppress("UNUSED_PARAMETER") count: Int) = this
    fun height(@Suppress("UNUSED_PARAMETER") value: Int) = this
    fun solidColor(color: Int) = apply { drawable.setColor(color) }
    fun cornerRadii(topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float) = apply {
        // GradientDrawable expects eight values, an x and a y radius per corner, in the order
        // top-left, top-right, bottom-right, bottom-left, so the bottom arguments are swapped into
        // place.
        drawable.cornerRadii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
    }
    fun gradientAngle(angle: Int) = apply {
        // The angle is first normalised into 0 to 359, so -90 becomes 270 and maps to TOP_BOTTOM;
        // any other angle, such as 45, falls back to LEFT_RIGHT.
        drawable.orientation = when (((angle % 360) + 360) % 360) {
            90 -> GradientDrawable.Orientation.BOTTOM_TOP
            180 -> GradientDrawable.Orientation.RIGHT_LEFT
            270 -> GradientDrawable.Orientation.TOP_BOTTOM
            else -> GradientDrawable.Orientation.LEFT_RIGHT
        }
    }
    fun gradientRadius(radius: Int) = apply { drawable.gradientRadius = radius.toFloat() }
    fun gradientColor(vararg colors: Int) = apply { drawable.colors = colors }
    fun strokeColor(color: Int) = apply { strokeColor = color }
    fun strokeWidth(width: Int) = apply { strokeWidth = width }
    fun shadow(radius: Int) = apply { shadowRadius = radius }
    fun shadowColor(color: Int) = apply { shadowColor = color }
    fun shadowDx(dx: Int) = apply { shadowDx = dx }
    fun shadowDy(dy: Int) = apply { shadowDy = dy }

    fun applyTo(view: View) {
        // A stroke is set only for a positive width, and a positive shadow radius becomes the
        // view's elevation in pixels.
        if (strokeWidth > 0) drawable.setStroke(strokeWidth, strokeColor)
        if (shadowRadius > 0) view.elevation = shadowRadius.toFloat()
        // Each call assigns the same drawable instance, so all views styled by one builder share
        // it.
        view.background = drawable
    }
}
