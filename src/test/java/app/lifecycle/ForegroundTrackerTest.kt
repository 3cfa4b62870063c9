/*
 * Drives two plain activities through their lifecycles and reads App.instance.foregroundState. The
 * state stays 1 while at least one activity is started, a pause alone does not change it, and it
 * falls to 0 only when the last started activity stops.
 */
package app.lifecycle

import android.app.Activity
import com.bradero.jyxyx.application.App
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ForegroundTrackerTest {

    @Test
    fun theAppIsInFrontWhileAnyActivityIsStartedAndGoesBackWhenTheLastStops() {
        val first = Robolectric.buildActivity(Activity::class.java).setup()
        assertEquals(1, App.instance.foregroundState)

        val second = Robolectric.buildActivity(Activity::class.java).setup()
        // The first activity stops while the second is still started, so the app must stay in
        // front.
        first.pause().stop()
        assertEquals(1, App.instance.foregroundState)

        second.pause()
        assertEquals(1, App.instance.foregroundState)
        second.stop()
        assertEquals(0, App.instance.foregroundState)
    }
}
