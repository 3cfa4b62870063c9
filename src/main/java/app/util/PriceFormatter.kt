/*
 * Turns a raw price into a decimal string by dividing by centRatio with BigDecimal. The result
 * keeps scale digits, rounded half up or floored, and can have trailing zeros stripped. The
 * WithSuffix variants append a decoded string, and buildSpannable styles a trailing 元.
 */
package app.util

import ad.manager.SpanBuilder
import android.text.SpannableString
import codec.StringDecoder
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 价格单位换算工具类
 */
object PriceFormatter {

    /**
     * 字符串以“元”结尾时，对末尾的“元”使用 [edge] 渲染
     */
    fun buildSpannable(str: String, edge: Int): SpannableString {
        // On an empty string, last() throws NoSuchElementException.
        return if (str.last() == '元') {
            // The span covers only the final character, from length minus 1 to length.
            SpanBuilder.from(str).applyStyle(edge, str.length - 1, str.length).build()
        } else {
            SpanBuilder.from(str).build()
        }

    }

    /**
     * 按 [centRatio] 换算 [price]，保留 [scale] 位小数
     */
    fun formatDouble(price: Double, centRatio: Int, scale: Int, isRound: Boolean, trimTrailingZero: Boolean): String {
        // Take price 123456 and ratio 10000: the quotient is 12.3456, so FLOOR gives 12.34 and
        // HALF_UP gives 12.35. FLOOR rounds negatives downward, so -12.3456 becomes -12.35. A
        // centRatio of 0 throws ArithmeticException.
        val result = BigDecimal.valueOf(price).divide(BigDecimal(centRatio), scale, if (isRound) RoundingMode.HALF_UP else RoundingMode.FLOOR)
        // toPlainString keeps stripped values out of exponent form: 10.00 strips to 1E+1 but
        // prints as 10.
        return if (trimTrailingZero) result.stripTrailingZeros().toPlainString() else result.toPlainString()
    }


    /**
     * 按 [centRatio] 换算 [price]，保留 [scale] 位小数
     */
    fun formatLong(price: Long, centRatio: Int, scale: Int, isRound: Boolean, trimTrailingZero: Boolean): String {
        // The Long becomes an exact BigDecimal. The Double version goes through
        // BigDecimal.valueOf, which uses the double's shortest decimal string.
        val result = BigDecimal(price).divide(BigDecimal(centRatio), scale, if (isRound) RoundingMode.HALF_UP else RoundingMode.FLOOR)
        return if (trimTrailingZero) result.stripTrailingZeros().toPlainString() else result.toPlainString()
    }

    fun formatDoubleWithSuffix(price: Double, centRatio: Int = 10000, scale: Int = 2, isRound: Boolean = false, trimTrailingZero: Boolean = true, appendSymbol: Boolean = true): String {
        // By default this divides by 10000, floors to two digits and strips zeros. The suffix goes
        // after the number only when appendSymbol is true.
        return formatDouble(price, centRatio, scale, isRound, trimTrailingZero) + if (appendSymbol) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else ""
    }

    fun formatLongWithSuffix(price: Long, centRatio: Int = 10000, scale: Int = 2, isRound: Boolean = false, trimTrailingZero: Boolean = true, appendSymbol: Boolean = true): String {

        return formatLong(price, centRatio, scale, isRound, trimTrailingZero) + if (appendSymbol) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else ""
    }
}
