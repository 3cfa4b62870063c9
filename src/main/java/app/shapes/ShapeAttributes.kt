package app.shapes

import app.labels.StyleAttributes

/** Where a shaped view finds its background's attributes, as indices of R.styleable.UiTextView. */
interface ShapeAttributes : StyleAttributes {
    fun shadowDxId() = getCode9()
    fun shadowDyId() = getCode10()
    fun shapeTypeId() = getCode11()
    fun strokeWidthId() = getCode12()
    fun radiusId() = getCode13()
    fun solidColorId() = getCode14()
    fun radiusTopLeftId() = getCode15()
    fun radiusTopRightId() = getCode16()
    fun radiusBottomLeftId() = getCode17()
    fun radiusBottomRightId() = getCode18()
    fun gradientAngleId() = getCode19()
    fun gradientRadiusId() = getCode20()
}
