/*
 * Checks whether a string is a 15- or 18-character ID number: null, empty and other lengths are
 * rejected, then idCardPattern must find a match, and an 18-character value must also end in the
 * character picked by a weighted checksum of its first 17. The init blocks and the field
 * initializer run in declaration order on first use of the object.
 */
package ad.manager

import codec.StringDecoder
import java.util.Locale
import java.util.regex.Pattern

/**
 * 身份证号校验
 */
object IdCardValidator {
    init {
        Pattern.compile(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        Pattern.compile(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        Pattern.compile(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        Pattern.compile(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        Pattern.compile(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    @JvmField
    val idCardPattern: Pattern = Pattern.compile(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    init {
        Pattern.compile(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
    
    fun isValidIdCard(idCard: String?): Boolean {
        if (idCard.isNullOrEmpty()) {
            return false
        }

        // 验证长度
        if (idCard.length != 15 && idCard.length != 18) {
            return false
        }

        // 验证正则表达式
        val matcher = idCardPattern.matcher(idCard)
        // find() succeeds on a match anywhere in the input unless the pattern itself is anchored.
        if (!matcher.find()) {
            return false
        }

        // 18位身份证的最后一位校验
        if (idCard.length == 18) {
            return try {
                val chars = (idCard as java.lang.String).toCharArray()
                val valnum: String
                val arrInt = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
                val arrCh = arrayOf("1", "0", "X", "9", "8", "7", "6", "5", "4", "3", "2")
                var nTemp = 0
                var i = 0
                while (i < 17) {
                    // Each of the first 17 characters must be a digit; a non-digit makes parseInt
                    // throw, and the catch returns false.
                    nTemp += Integer.parseInt((chars[i]).toString()) * arrInt[i]
                    i++
                }

                // The sum modulo 11 selects the expected check character, e.g. a sum of 57 gives
                // 57 % 11 = 2, so "X" is expected.
                valnum = arrCh[nTemp % 11]

                // Ignoring case lets a lowercase "x" match the expected "X".
                if (!valnum.equals((chars[17]).toString(), ignoreCase = true)) {
                    println(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (chars[17]).toString().uppercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + arrCh[nTemp % 11].uppercase(Locale.getDefault()))
                    return false
                }
                true
            } catch (e: Exception) {
                e.printStackTrace()
                println(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + idCard)
                false
            }
        }
        return true
    }
}
