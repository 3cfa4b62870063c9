/*
 * Tests FakeInstallFragment: clicking checkFifth shows the Lottie animation, and within two
 * seconds the go icon appears. Pressing the go icon empties the CoreMMKV store and starts
 * SplashActivity.
 */
package com.bradero.jyxyx.business.videogroup

import android.os.Looper
import android.view.View
import com.bradero.jyxyx.business.splash.SplashActivity
import com.dreamlin.data_core.share.CoreMMKV
import org.cocos2dx.javascript.AppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FakeInstallFragmentTest {
    @Test
    fun installingShowsOpenWhichClearsTheStoreAndStartsOver() {
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        val page = FakeInstallFragment()
        activity.navigateFragment(FakeInstallFragment::class.java.name) { page }
        shadowOf(Looper.getMainLooper()).idle()

        page.binding.checkFifth.performClick()
        assertEquals(View.VISIBLE, page.binding.lottieView.visibility)
        // Two seconds of looper time must be enough for the install step to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(View.VISIBLE, page.binding.buttomGoIcon.visibility)

        // A value written just before the click shows that the whole store is cleared, not only
        // entries the page wrote.
        CoreMMKV.mmkv.encode("kept", "value")
        page.binding.buttomGoIcon.performClick()
        assertNull(CoreMMKV.mmkv.decodeString("kept"))
        // nextStartedActivity returns the intent the click launched.
        assertEquals(SplashActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
