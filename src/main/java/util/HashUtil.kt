package util

import java.security.MessageDigest

/** Hashes of text, as lower-case hex. */
object HashUtil {
    fun hash(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
