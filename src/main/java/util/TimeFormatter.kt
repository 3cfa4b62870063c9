package util

/** The whole seconds left of a countdown. */
object TimeFormatter {
    fun format(millis: Long): String = (millis / 1000).toString()
}
