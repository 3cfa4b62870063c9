/*
 * Starts an endless pulse on a view by running two property animators together in one AnimatorSet,
 * each going from 1.0 to 0.92, back to 1 and holding at 0.92. The returned Animator is what
 * callers pass to cancelAll to stop it.
 */
package ad.manager

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import codec.StringDecoder

/**
 * 呼吸脉冲动画
 */
object PulseAnimator {

    /**
     * 启动缩放动画
     */
    fun startPulseAnimation(view: View): Animator {
        val animScaleX = ObjectAnimator.ofFloat(view, StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ), 1.0f, 0.92f, 1f, 0.92f, 0.92f, 0.92f)
        val animScaleY = ObjectAnimator.ofFloat(view, StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ), 1.0f, 0.92f, 1f, 0.92f, 0.92f, 0.92f)
        // With both children repeating forever, the set never ends on its own and must be
        // cancelled.
        animScaleX.repeatCount = ValueAnimator.INFINITE
        animScaleY.repeatCount = ValueAnimator.INFINITE


        val animatorSet = AnimatorSet()
        // The set passes its interpolator and 2250 ms duration on to each child.
        animatorSet.interpolator = PulseInterpolator()
        animatorSet.duration = 2250

        animatorSet.playTogether(animScaleX, animScaleY)
        animatorSet.start()
        return animatorSet
    }

    /**
     * Null entries are skipped, so callers can pass animators that were never started.
     */
    fun cancelAll(vararg animators:Animator?){
        animators.forEach {
            it?.cancel()
        }
    }

}
