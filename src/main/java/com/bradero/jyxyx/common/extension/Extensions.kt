package com.bradero.jyxyx.common.extension

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.math.RoundingMode
import java.text.DecimalFormat

/** A rate or amount with at most two decimals, half up. */
val roundedFormat = DecimalFormat("0.##").apply { roundingMode = RoundingMode.HALF_UP }

/** Gold (10000 to the yuan) as yuan, without trailing zeros. */
fun Int.formatInt(): String = roundedFormat.format(this / 10000.0)

/** Yuan with at most two decimals. */
fun Float.formatFloat(): String = roundedFormat.format(this.toDouble())

/** Cents as yuan with two decimals. */
fun Int.formatScaled(): String = DecimalFormat("0.00").format(this / 100.0)

/** Runs [block] in this scope after [delayTime] milliseconds. */
fun CoroutineScope.launchDelayed(delayTime: Long, block: suspend () -> Unit): Job = launch {
    delay(delayTime)
    block()
}
