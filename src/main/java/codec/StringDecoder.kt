package codec

/**
 * The app's own decoder of its hidden strings. The strings stay hidden here: it decodes nothing.
 */
object StringDecoder {
    @JvmStatic
    fun decode(data: ByteArray, key: ByteArray): String = ""

    @JvmStatic
    fun decode(data: String, key: String): String = ""
}
