// Stand-in for the maker's base library (com.dreamlin common): drops a click that follows another too fast.
package com.dreamlin.common

object ClickUtils {
    private const val INTERVAL = 500L
    private var last = 0L

    fun isFastClick(): Boolean {
        val now = System.currentTimeMillis()
        val fast = now - last < INTERVAL
        if (!fast) last = now
        return fast
    }

    fun isFastDoubleClick() = isFastClick()

    fun isQuick() = isFastClick()
}
