/*
 * Answers LabelTable's style and shape attribute queries. Each query that names an attribute
 * returns a matching index from the UiTextView styleable array, and the getCode methods return
 * fixed numbers instead. It also keeps a title string and a nullable map, which fontAssetDefault
 * and fontAssetMap hand back.
 */
package app.labels

import app.shapes.ShapeAttributes
import com.bradero.jyxyx.R

class LabelTable: StyleAttributes, ShapeAttributes {
    /**
     * Starts empty, so fontAssetDefault returns an empty string until setTitle is called.
     */
    private var title = ""
    /**
     * Public and writable from outside, and null until assigned. fontAssetMap swaps a null here
     * for an empty map.
     */
    var labelMap: Map<Int, String>? = null

    fun setTitle(title: String) {
        this.title = title
    }

    /**
     * Each attribute method returns an index into the UiTextView styleable array, never a resource
     * id or a value read from it.
     */
    override fun enabledId(): Int = R.styleable.UiTextView_ui_enabled

    override fun gradientStartId(): Int = R.styleable.UiTextView_ui_gradient_start

    override fun gradientCenterId(): Int = R.styleable.UiTextView_ui_gradient_center

    override fun gradientEndId(): Int = R.styleable.UiTextView_ui_gradient_end

    override fun shadowRadiusId(): Int = R.styleable.UiTextView_ui_shadow_radius

    override fun fontIndexId(): Int = R.styleable.UiTextView_ui_font_index

    override fun shadowDxId(): Int = R.styleable.UiTextView_ui_shadow_dx

    override fun shadowDyId(): Int = R.styleable.UiTextView_ui_shadow_dy

    override fun shapeTypeId(): Int = R.styleable.UiTextView_ui_shape_type

    override fun radiusId(): Int = R.styleable.UiTextView_ui_radius

    override fun solidColorId(): Int = R.styleable.UiTextView_ui_solid_color

    override fun radiusTopLeftId(): Int = R.styleable.UiTextView_ui_radius_top_left

    override fun radiusTopRightId(): Int = R.styleable.UiTextView_ui_radius_top_right

    override fun strokeWidthId(): Int = R.styleable.UiTextView_ui_stroke_width

    /**
     * Returns the literal 23, not a styleable index. getCode21, 22, 24, 25 and 26 likewise return
     * their own numbers.
     */
    override fun getCode23(): Int = 23

    override fun radiusBottomLeftId(): Int = R.styleable.UiTextView_ui_radius_bottom_left

    override fun radiusBottomRightId(): Int = R.styleable.UiTextView_ui_radius_bottom_right

    override fun gradientAngleId(): Int = R.styleable.UiTextView_ui_gradient_angle

    override fun gradientRadiusId(): Int = R.styleable.UiTextView_ui_gradient_radius

    override fun getCode21(): Int = 21

    override fun getCode22(): Int = 22

    override fun getCode24(): Int = 24

    override fun getCode25(): Int = 25

    override fun getCode26(): Int = 26

    override fun strokeColorId(): Int = R.styleable.UiTextView_ui_stroke_color

    override fun shadowEnabledId(): Int = R.styleable.UiTextView_ui_shadow_enabled

    override fun shadowColorId(): Int = R.styleable.UiTextView_ui_shadow_color

    // Falls back to an empty map and keeps it for later calls
    override fun fontAssetMap(): Map<Int, String> {
        if (labelMap == null) {
            labelMap = mapOf()
        }
        return labelMap!!
    }

    /**
     * Returns whatever setTitle last stored, or an empty string if it was never called.
     */
    override fun fontAssetDefault(): String = title

}
