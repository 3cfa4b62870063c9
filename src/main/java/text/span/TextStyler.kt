/*
 * Reads text-style attributes from a TypedArray once, in the constructor, and turns them into span
 * settings for a TextView. The init block resolves gradient colors, stroke color and shadow
 * settings, and it sets an asset typeface on the view right away. apply then sets the base text
 * color and, only when hasGradient or hasShadow holds, replaces the view's current text with a
 * SpannableString built by applyStyle. The chained setters change state after construction, so
 * they take effect only if called before apply.
 */
package text.span

import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.widget.TextView
import app.labels.StyleAttributes
import text.span.CombinedSpan
import text.span.GradientSpan
import text.span.ShadowSpan
import text.span.SolidColorSpan

class TextStyler(
    private val textView: TextView,
    private val attributes: TypedArray,
    private val config: StyleAttributes
) {
    /**
     * Taken from the TextView's current text color. It is the fallback for any gradient stop that
     * fails to resolve and the fill used for a shadow-only style.
     */
    private var defaultColor = textView.textColors.defaultColor
    private var enabled = false

    // gradient
    private var gradientColors: IntArray? = null

    // stroke
    private var strokeColor = 0

    // shadow
    private var shadowEnabled = false
    private var shadowRadius = 0
    private var shadowColor = 0

    init {
        defaultColor = textView.textColors.defaultColor
        enabled =
            attributes.hasValue(config.enabledId()) && attributes.getBoolean(config.enabledId(), false)
        // A gradient needs both the start and end attributes plus the enabled flag. A center
        // attribute, when present, makes three stops (start, center, end) instead of two.
        if (attributes.hasValue(config.gradientStartId()) && attributes.hasValue(config.gradientEndId())
            && enabled
        ) {
            gradientColors = if (attributes.hasValue(config.gradientCenterId())) {
                intArrayOf(
                    attributes.getColor(config.gradientStartId(), defaultColor),
                    attributes.getColor(config.gradientCenterId(), defaultColor),
                    attributes.getColor(config.gradientEndId(), defaultColor)
                )
            } else {
                intArrayOf(
                    attributes.getColor(config.gradientStartId(), defaultColor),
                    attributes.getColor(config.gradientEndId(), defaultColor)
                )
            }
        }

        // stroke
        strokeColor = attributes.getColor(config.strokeColorId(), 1)

        // shadow
        shadowEnabled = (attributes.hasValue(config.shadowEnabledId())
                && attributes.getBoolean(config.shadowEnabledId(), false))
        // Color and radius are read whenever the shadow flag attribute exists, even when it is
        // false, so a later setShadowEnabled(true) can still use them.
        if (attributes.hasValue(config.shadowEnabledId())) {
            if (attributes.hasValue(config.shadowColorId())) {
                shadowColor = attributes.getColor(config.shadowColorId(), 0)
            }
            if (attributes.hasValue(config.shadowRadiusId())) {
                shadowRadius =
                    attributes.getDimensionPixelSize(config.shadowRadiusId(), 0)
            }
        }

        // typeface
        if (attributes.hasValue(config.fontIndexId())) {
            val index: Int = attributes.getInteger(config.fontIndexId(), 0)
            val typefaceMap = config.fontAssetMap()
            // A mapped index loads its asset, and an unmapped index other than -1 loads the
            // default asset. An index of -1, or no attribute at all, keeps the current typeface.
            if (typefaceMap.containsKey(index)) {
                textView.typeface = Typeface.createFromAsset(
                    textView.context.assets,
                    typefaceMap[index]!!
                )
            } else if (index != -1) {
                textView.typeface = Typeface.createFromAsset(
                    textView.context.assets,
                    config.fontAssetDefault()
                )
            }
        }
    }

    fun getColorStateList(): ColorStateList {
        return ColorStateList.valueOf(defaultColor)
    }

    fun applyStyle(text: CharSequence?): SpannableString {
        // Null text becomes an empty string, and the spans below then cover a zero-length range.
        val spannableString = SpannableString(text ?: "")
        val gradientSpan: GradientSpan? = if (hasGradient()) {
            GradientSpan().also {
                it.setColors(gradientColors)
                it.setStrokeColor(strokeColor)
                it.setPositions(null)
            }
        } else null

        val shadowSpan: ShadowSpan? = if (hasShadow()) {
            ShadowSpan().also {
                it.setShadowColor(shadowColor)
                it.setShadowRadius(shadowRadius)
            }
        } else null

        // At most one span is set, covering the whole text: a combined shadow and gradient span,
        // the gradient alone, or the shadow combined with a SolidColorSpan in defaultColor. With
        // neither, the text is returned with no span.
        when {
            gradientSpan != null && shadowSpan != null -> {
                val composeSpan = CombinedSpan(shadowSpan, gradientSpan)
                spannableString.setSpan(
                    composeSpan,
                    0,
                    spannableString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            gradientSpan != null -> {
                spannableString.setSpan(
                    gradientSpan,
                    0,
                    spannableString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            shadowSpan != null -> {
                val solidColorSpan = SolidColorSpan().apply { setColor(defaultColor) }
                val composeSpan = CombinedSpan(shadowSpan, solidColorSpan)
                spannableString.setSpan(
                    composeSpan,
                    0,
                    spannableString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannableString
    }

    fun apply() {
        textView.setTextColor(getColorStateList())
        if (hasGradient() || hasShadow()) {
            // Styles whatever text the view holds at this moment; text set afterwards is not
            // restyled.
            textView.text = applyStyle(textView.text)
        }
    }

    fun hasGradient(): Boolean {
        val hasGradient = gradientColors != null
        // Also checks enabled, even though init fills gradientColors only when enabled is already
        // true.
        return hasGradient && gradientColors!!.isNotEmpty() && enabled
    }

    fun hasShadow(): Boolean {
        // All three must hold: a nonzero color, a positive radius and the enabled flag. For
        // example, a color with radius 0 yields no shadow.
        val hasShadow = shadowColor != 0
        return hasShadow && shadowRadius > 0 && shadowEnabled
    }

    // region variable setters
    fun setDefaultColor(color: Int): TextStyler {
        // Changes only the shadow-only fill and the color set by apply. Gradient stops resolved in
        // init keep their values.
        defaultColor = color
        return this
    }

    fun setShadowColor(color: Int): TextStyler {
        shadowColor = color
        return this
    }

    fun setShadowEnabled(enabled: Boolean): TextStyler {
        shadowEnabled = enabled
        return this
    }

    // endregion
}
