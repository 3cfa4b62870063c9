/*
 * Builds a text view whose background shape and text styling come from the UiTextView styled
 * attributes. At construction, initAttributes reads the attributes into a ShapeStyler and a
 * TextStyler, both given this view and the config table, then applies the shape. When the
 * TextStyler reports a gradient or shadow, each setText call is rewritten through applyStyle.
 * Otherwise the styler applies itself once.
 */
package com.bradero.jyxyx.widget.textview

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import codec.StringDecoder
import com.bradero.jyxyx.R
import app.labels.LabelTable
import view.shape.ShapeStyler
import text.span.TextStyler

class UiTextView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context!!, attrs, defStyleAttr) {

    private var shapeStyler: ShapeStyler? = null

    /**
     * Throws via !! when read before initAttributes has assigned shapeStyler.
     */
    val shapeBuilder: ShapeStyler
        get() = shapeStyler!!
    private var textStyler: TextStyler? = null

    /**
     * 获取文字渐变构造器
     */
    val textColorBuilder: TextStyler?
        get() = textStyler

    /**
     * 此控件的label页面配置参数
     */
    val config = LabelTable().apply {
        // Five entries keyed 0 to 4. The table is declared before the init block, so it is filled
        // before the stylers receive it.
        labelMap = mapOf(
            0 to StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            1 to StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            2 to StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            3 to StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            4 to StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        setTitle(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    init {
        initAttributes(context, attrs, defStyleAttr)
    }

    fun initAttributes(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) {
        if (context == null) return

        val a: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.UiTextView)
        shapeStyler = ShapeStyler(this, a, config)
        textStyler = TextStyler(this, a, config)
        // The array is recycled only after both stylers are built, since each is constructed from
        // it.
        a.recycle()
        shapeStyler?.apply()
        if (textStyler?.hasGradient() == true || textStyler?.hasShadow() == true) {
            // Reassigning the text sends it back through the overridden setText, so it is restyled
            // now that textStyler exists.
            text = text
        } else {
            textStyler?.apply()
        }
    }

    fun setStrokeColor(color: Int) {
        // Has no effect unless a gradient or shadow is active, and the value changes the shadow
        // color.
        if (textStyler?.hasGradient() == true || textStyler?.hasShadow() == true) {
            textStyler?.apply {
                setShadowColor(color)
                apply()
            }
        }
    }

    fun setStrokeEnble(enable: Boolean) {
        textStyler?.setShadowEnabled(enable)
        if (textStyler?.hasGradient() == true || textStyler?.hasShadow() == true) {
            textStyler?.apply {
                apply()
            }
        }
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // While textStyler is null, as before initAttributes runs, the text passes to super
        // unchanged.
        textStyler?.apply {
            when {
                hasGradient() -> {
                    super.setText(applyStyle(text), type)
                    return
                }
                hasShadow() -> {
                    super.setText(applyStyle(text), type)
                    return
                }
            }
        }
        super.setText(text, type)
    }

    override fun setTextColor(color: Int) {
        super.setTextColor(color)
        textStyler?.setDefaultColor(color)
    }
}
