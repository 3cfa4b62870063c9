/*
 * Adds click throttling to any View as extension functions. setDebouncedClickListener stores the
 * interval and installs a listener that asks isClickAllowed, may play a short scale pulse, and
 * then runs the callback. The last click time and the interval live in the view's tags, so each
 * view keeps its own state.
 */
package app.util

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.animation.LinearInterpolator
import com.bradero.jyxyx.R
import codec.StringDecoder

object ClickDebouncer {
    fun <T : View> T.setDebouncedClickListener(clickInterval: Long = 500, mPlay: Boolean = true, run: (T) -> Unit) {
        // Stored as a view tag. If this is never set, the getter returns -1, and every click
        // passes the check.
        this.clickInterval = clickInterval
        this.setOnClickListener {
            if (this.isClickAllowed()) {
                // The pulse starts before the callback runs. The callback does not wait for the
                // pulse to finish.
                if(mPlay) this.playPulseAnimation()
                run(this)
            }
        }
    }

    // Animate function
    fun <T : View> T.playPulseAnimation() {
        // Both holders share these frames: a value of 1 at the start, 1.1 at the midpoint, and 1
        // again at the end.
        val startFrame = Keyframe.ofFloat(0f, 1f)
        val middleFrame = Keyframe.ofFloat(.5f, 1.1f)
        val endFrame = Keyframe.ofFloat(1f, 1f)

        val firstHolder = PropertyValuesHolder.ofKeyframe(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            startFrame,
            middleFrame,
            endFrame
        )

        val secondHolder = PropertyValuesHolder.ofKeyframe(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            startFrame,
            middleFrame,
            endFrame
        )

        ObjectAnimator.ofPropertyValuesHolder(this, firstHolder, secondHolder).apply {
            // The whole rise and fall of the pulse takes 150 ms at a constant rate.
            duration = 150
            interpolator = LinearInterpolator()
            repeatMode = ObjectAnimator.RESTART
            start()
        }
    }

    // Helpers
    fun <T : View> T.isClickAllowed(): Boolean {
        val currentTime = System.currentTimeMillis()
        val lastClickTime = this.lastClickTime
        val interval = this.clickInterval

        // With an interval of 500 and a last click at 1000, a click at 1400 gives 400, which is
        // rejected.
        val isAllowed = currentTime - lastClickTime >= interval
        // Written even on a rejected click. A second tap at 1800 is then measured from 1400 and is
        // rejected too.
        this.lastClickTime = currentTime
        return isAllowed
    }

    // Properties
    var <T : View> T.lastClickTime: Long
        set(value) = setTag(R.id.click_last_time_label, value)
        get() = if (getTag(R.id.click_last_time_label) != null)
            /**
             * An absent tag reads as 0, so the first click on a view always passes.
             */
            getTag(R.id.click_last_time_label) as Long
        else 0

    var <T : View> T.clickInterval: Long
        set(value) = setTag(R.id.click_interval, value)
        get() = if (getTag(R.id.click_interval) != null)
            getTag(R.id.click_interval) as Long
        else -1L
}
