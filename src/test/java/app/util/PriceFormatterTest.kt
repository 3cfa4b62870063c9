/*
 * Checks PriceFormatter: gold amounts are shown scaled down by 10,000, so 12_399 gives 1.23
 * floored or 1.24 rounded. Trailing zeros are trimmed unless asked not to, and buildSpannable
 * sizes only a trailing 元.
 */
package app.util

import android.text.style.AbsoluteSizeSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PriceFormatterTest {

    @Test
    fun goldIsShownAsYuanFlooredOrRoundedAndTrimmed() {
        assertEquals("1.23", PriceFormatter.formatLongWithSuffix(12_399))
        assertEquals("1.24", PriceFormatter.formatLongWithSuffix(12_399, isRound = true))
        assertEquals("5", PriceFormatter.formatLongWithSuffix(50_000))
        assertEquals("5.00", PriceFormatter.formatLongWithSuffix(50_000, trimTrailingZero = false))
        assertEquals("0.3", PriceFormatter.formatDouble(3.0, 10, 2, false, true))
    }

    @Test
    fun aTrailingYuanIsDrawnAtTheEdgeSizeAndNothingElseIs() {
        val styled = PriceFormatter.buildSpannable("12元", 16)
        val span = styled.getSpans(0, styled.length, AbsoluteSizeSpan::class.java).single()
        assertEquals(16, span.size)
        // The span starts at index 2, where 元 follows the two digits, so the digits keep their own
        // size.
        assertEquals(2, styled.getSpanStart(span))

        val plain = PriceFormatter.buildSpannable("12", 16)
        // Without a trailing 元, no span of any kind is added.
        assertTrue(plain.getSpans(0, plain.length, Any::class.java).isEmpty())
    }
}
