/*
 * Checks the debounced click extension: with a 60-second interval the second of two back-to-back
 * clicks is dropped.
 */
package app.util

import android.view.View
import app.util.ClickDebouncer.setDebouncedClickListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ClickDebouncerTest {

    @Test
    fun aSecondClickWithinTheIntervalIsDropped() {
        val view = View(RuntimeEnvironment.getApplication())
        var clicks = 0
        view.setDebouncedClickListener(clickInterval = 60_000) { clicks++ }

        view.performClick()
        view.performClick()
        assertEquals(1, clicks)

        // A new listener with interval 0 treats no gap as too short, so this click counts even
        // though it follows the others at once.
        view.setDebouncedClickListener(clickInterval = 0) { clicks++ }
        view.performClick()
        assertEquals(2, clicks)
    }
}
