/*
 * Reads shape attributes (shadow, stroke, solid color, corner radii and an optional gradient) from
 * a TypedArray into fields during construction. apply then pushes these into a DrawableBuilder and
 * attaches the result to the view. Nothing is drawn until apply is called, and it uses the values
 * captured at construction.
 */
package view.shape

import android.content.res.TypedArray
import android.view.View
import app.shapes.ShapeAttributes
import view.drawable.DrawableBuilder

class ShapeStyler(
    val view: View,
    val attributes: TypedArray,
    val attrIds: ShapeAttributes
) {
    private val drawable: DrawableBuilder = DrawableBuilder()

    // shape attr
    private val rectangleShape = 1
    private var shadowRadius = 0f
    private var shadowColor = 0
    private var shadowDx = 0f
    private var shadowDy = 0f
    private var shapeType = 0
    private var strokeColor = 0
    private var strokeWidth = 0f
    private var solidColor = 0
    private var radiusTopLeft = 0f
    private var radiusTopRight = 0f
    private var radiusBottomLeft = 0f
    private var radiusBottomRight = 0f
    private var gradientColors: IntArray? = null
    private var gradientAngle = 0
    private var gradientRadius = 0

    init {
        shadowRadius = attributes.getDimension(attrIds.shadowRadiusId(), 0f)
        shadowColor = attributes.getColor(attrIds.shadowColorId(), 0)
        shadowDx = attributes.getDimension(attrIds.shadowDxId(), 0f)
        shadowDy = attributes.getDimension(attrIds.shadowDyId(), 0f)
        shapeType = attributes.getInt(
            attrIds.shapeTypeId(),
            0
        )
        strokeWidth = attributes.getDimension(attrIds.strokeWidthId(), 0f)
        strokeColor = attributes.getColor(attrIds.strokeColorId(), 0)
        // A shared radius that is the fallback for each corner. For example, radius 8 with only a
        // top-left of 4 set gives corners 4, 8, 8, 8.
        val radius = attributes.getDimension(attrIds.radiusId(), 0f)
        drawable.solidColor(
            attributes.getColor(attrIds.solidColorId(), 0)
        )
        radiusTopLeft = attributes.getDimension(attrIds.radiusTopLeftId(), radius)
        radiusTopRight = attributes.getDimension(attrIds.radiusTopRightId(), radius)
        radiusBottomLeft = attributes.getDimension(attrIds.radiusBottomLeftId(), radius)
        radiusBottomRight = attributes.getDimension(attrIds.radiusBottomRightId(), radius)
        solidColor = attributes.getColor(attrIds.solidColorId(), 0)

        // gradient
        if (attributes.hasValue(attrIds.gradientStartId()) && attributes.hasValue(attrIds.gradientEndId())) {
            gradientColors = if (attributes.hasValue(attrIds.gradientCenterId())) {
                intArrayOf(
                    attributes.getColor(attrIds.gradientStartId(), 0),
                    attributes.getColor(attrIds.gradientCenterId(), 0),
                    attributes.getColor(attrIds.gradientEndId(), 0)
                )
            } else {
                intArrayOf(
                    attributes.getColor(attrIds.gradientStartId(), 0),
                    attributes.getColor(attrIds.gradientEndId(), 0)
                )
            }
            gradientAngle = attributes.getInteger(attrIds.gradientAngleId(), 0)
            // Read as a float and truncated, so 12.7 becomes 12.
            gradientRadius = attributes.getFloat(attrIds.gradientRadiusId(), 0f).toInt()
        }
    }

    fun apply() {
        drawable.shape(shapeType)
        drawable.sides(-1)
        drawable.height(-1)
        drawable.cornerRadii(radiusTopLeft, radiusTopRight, radiusBottomLeft, radiusBottomRight)

        // With a gradient, the stroke color is not passed to the builder; only the no-gradient
        // path sets it. Stroke width is always set below.
        if (gradientColors != null && gradientColors!!.isNotEmpty()) {
            drawable.gradientAngle(gradientAngle)
            drawable.gradientRadius(gradientRadius)
            // Arrays of any other size set the angle and radius but no colors, although init only
            // builds arrays of size 2 or 3.
            if (gradientColors!!.size == 2) {
                drawable.gradientColor(gradientColors!![0], gradientColors!![1])
            } else if (gradientColors!!.size == 3) {
                drawable.gradientColor(
                    gradientColors!![0],
                    gradientColors!![1],
                    gradientColors!![2]
                )
            }
        } else {
            drawable.strokeColor(strokeColor)
        }

        // Dimensions are truncated to whole pixels, so a stroke width of 2.5 becomes 2.
        drawable.strokeWidth(strokeWidth.toInt())
        drawable.shadow(shadowRadius.toInt())
        drawable.shadowColor(shadowColor)
        drawable.shadowDx(shadowDx.toInt())
        drawable.shadowDy(shadowDy.toInt())
        drawable.solidColor(solidColor)
        if (strokeColor != rectangleShape) {
            drawable.applyTo(view)
        }
    }
}
