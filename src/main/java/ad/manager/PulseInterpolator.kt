/*
 * Maps animation progress to a pulse curve: over the first third the output rises along a sine
 * from 0 to 1, and over the remaining two thirds it falls back to 0 along a squared sine.
 */
package ad.manager

import android.animation.TimeInterpolator
import kotlin.math.pow
import kotlin.math.sin

/**
 * 呼吸动画插值器
 */
class PulseInterpolator : TimeInterpolator {
    override fun getInterpolation(input: Float): Float {
        val totalCycles = 6f

        // 将输入映射到 [0, 6) 区间
        val scaledInput = input * totalCycles

        // Example: scaled input 0 gives 0, 1 gives 0.5 and 2 gives 1; in the second branch 4 gives
        // 0.25; input 1.0 scales to 6 and reaches the else branch, returning 0.
        return when {
            // 前段: 正弦起伏
            scaledInput >= 0f && scaledInput < (1f-(1f-0.33333334f))* totalCycles -> {
               sin((3.1416f/(totalCycles*0.33333334f) * (scaledInput -totalCycles*0.33333334f/2-0f)).toDouble()) * 0.5 + 0.5
            }
            // 后段: 正弦起伏的平方
            scaledInput >= (1f-(1f-0.33333334f))* totalCycles && scaledInput < totalCycles -> {
               (sin((3.1416f/((1f-0.33333334f)*totalCycles) * (scaledInput -(3-0.33333334f)* totalCycles/2-0f)).toDouble()) * 0.5 + 0.5).pow(2.0)
            }
            else -> {
              0.0
            }
        }.toFloat()
    }
}
