/*
 * Debug log helper: each log call joins its arguments into one message and writes it with Log.d,
 * but only while logLevel is at or below Log.VERBOSE. logLevel starts at Log.WARN, so nothing is
 * written until setLogLevel lowers it.
 */
package com.bradero.jyxyx.common.utils

import android.util.Log
import codec.StringDecoder

/**
 * @Description: 调试日志工具，默认日志级别下不输出调试日志。
 */
object LogM {

    @JvmField
    val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    fun logAll(vararg params: Any?) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf()).printLog(*params)
    }

    fun logWithTag(vararg params: Any?) {
        TAG.printLog(*params)
    }

    fun String.printLog(vararg params: Any?) {
        if (logLevel <= Log.VERBOSE) {
            val msg = joinArgs(*params)
            Log.d(this, msg)
        }
    }

    @JvmField
    var logLevel = initLevel(false)

    fun initLevel(condition: Boolean): Int {
        return if (condition) {
            // 低于 VERBOSE，输出全部日志
            1
        } else {
            setLogLevel(Log.WARN)
            Log.WARN
        }
    }

    fun setLogLevel(level: Int) {
        logLevel = level
    }

    /**
     * One argument prints via toString, 2 to 99 are joined with a decoded separator, and zero or
     * 100+ give an empty message.
     */
    fun joinArgs(vararg params: Any?): String = when (params.size) {
        1 -> params[0].toString()
        in 1..99 -> params.joinToString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        else -> ""
    }
}
