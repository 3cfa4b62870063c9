/*
 * Builds UiTextView and ShapeConstraintLayout from Robolectric attribute sets and checks how the
 * ui_ attributes take effect. A solid colour and radius become a GradientDrawable background. A
 * shadow switched on after construction adds a CombinedSpan to the text. An enabled gradient adds
 * a GradientSpan. Text is set after construction, and spans are read over its two characters.
 */
package com.bradero.jyxyx.widget

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spanned
import android.view.LayoutInflater
import com.bradero.jyxyx.R
import com.bradero.jyxyx.widget.textview.UiTextView
import com.bradero.jyxyx.widget.textview.shapeview.ShapeConstraintLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import text.span.CombinedSpan
import text.span.GradientSpan

@RunWith(RobolectricTestRunner::class)
class UiTextViewTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun shapeAttributesBecomeTheBackgroundWithOrWithoutAStrokeColour() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.ui_solid_color, "#FF0000")
            .addAttribute(R.attr.ui_radius, "8px")
            .addAttribute(R.attr.ui_stroke_color, "#00FF00")
            .build()

        val background = UiTextView(context, attrs).background as GradientDrawable
        assertEquals(Color.RED, background.color!!.defaultColor)
        // The 8px radius is read back as the first of the drawable's corner radii, 8f.
        assertEquals(8f, background.cornerRadii!![0])

        val noStroke = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.ui_solid_color, "#FF0000")
            .build()
        // Without a stroke colour the background is still a GradientDrawable with the solid
        // colour.
        assertEquals(Color.RED, (UiTextView(context, noStroke).background as GradientDrawable).color!!.defaultColor)
    }

    @Test
    fun aShadowSwitchedOnLaterShadowsTheText() {
        val off = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.ui_shadow_enabled, "false")
            .addAttribute(R.attr.ui_shadow_color, "#0000FF")
            .addAttribute(R.attr.ui_shadow_radius, "4px")
            .build()
        val view = UiTextView(context, off).apply { text = "提现" }
        // With ui_shadow_enabled false the text stays a plain, unstyled string.
        assertTrue(view.text !is Spanned)

        // Switches the shadow on after the text is set, so the existing text must be restyled with
        // a CombinedSpan.
        view.setStrokeEnble(true)
        assertTrue((view.text as Spanned).getSpans(0, 2, CombinedSpan::class.java).isNotEmpty())
    }

    @Test
    fun theShapeLayoutInflatesFromXml() {
        val layout = LayoutInflater.from(context)
            .createView(context, "ShapeConstraintLayout", "com.bradero.jyxyx.widget.textview.shapeview.", Robolectric.buildAttributeSet().build())
        assertTrue(layout is ShapeConstraintLayout)
    }

    @Test
    fun anEnabledGradientStylesTheTextAndADisabledOneDoesNot() {
        val gradient = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.ui_enabled, "true")
            .addAttribute(R.attr.ui_gradient_start, "#FF0000")
            .addAttribute(R.attr.ui_gradient_end, "#0000FF")
            .build()
        val styled = UiTextView(context, gradient).apply { text = "提现" }
        assertTrue((styled.text as Spanned).getSpans(0, 2, GradientSpan::class.java).isNotEmpty())

        // The same gradient colours without ui_enabled. The text may be plain or Spanned, but it
        // must carry no GradientSpan.
        val off = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.ui_gradient_start, "#FF0000")
            .addAttribute(R.attr.ui_gradient_end, "#0000FF")
            .build()
        val plain = UiTextView(context, off).apply { text = "提现" }
        assertTrue(plain.text !is Spanned || (plain.text as Spanned).getSpans(0, 2, GradientSpan::class.java).isEmpty())
    }
}
