package app.shapes

import app.labels.StyleAttributes

/** Where a shaped view finds its background's attributes, as indices of R.styleable.UiTextView. */
interface ShapeAttributes : StyleAttributes {
    fun shadowDxId(): Int
    fun shadowDyId(): Int
    fun shapeTypeId(): Int
    fun strokeWidthId(): Int
    fun radiusId(): Int
    fun solidColorId(): Int
    fun radiusTopLeftId(): Int
    fun radiusTopRightId(): Int
    fun radiusBottomLeftId(): Int
    fun radiusBottomRightId(): Int
    fun gradientAngleId(): Int
    fun gradientRadiusId(): Int
}
