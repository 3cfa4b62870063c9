/*
 * Tests the real-name screens over one AppActivity per test. It covers RealNameTips for a minor
 * with play time left and the RealNameCommitFragment form for a minor's and an adult's identity
 * number. It also covers RealNameHelper.queryNeedRealName choosing a page from what the server
 * knows of the user. show() and submit() navigate to a page and idle the main looper so it is
 * added before use; submit fills a name and a number and presses the submit control.
 */
package com.bradero.jyxyx.business.realname

import android.os.Looper
import com.bradero.jyxyx.helper.realname.RealNameHelper
import org.cocos2dx.javascript.AppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.TestServer

@RunWith(RobolectricTestRunner::class)
class RealNameTest {
    private val server = TestServer.server
    /**
     * JUnit 4 makes a new instance for each test, so each test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()

    private fun show(tips: RealNameTips): RealNameTips {
        activity.navigateFragment(RealNameTips::class.java.name) { tips }
        shadowOf(Looper.getMainLooper()).idle()
        return tips
    }

    @Test
    fun aMinorWithTimeLeftReadsTheLimitAndNextCloses() {
        // Set on the class before the page is shown, since the page reads this shared value.
        RealNameTips.realNameRequired = true
        // 50 * 60 is 3,000 seconds of online time, and mode 0 is what this minor with time left
        // must get.
        val tips = show(RealNameTips(onlineTime = 50 * 60))
        assertEquals(0, tips.tipsMode)

        tips.binding.flNext.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(tips.isAdded)
    }

    private fun submit(idCard: String): RealNameCommitFragment {
        val form = RealNameCommitFragment()
        activity.navigateFragment(RealNameCommitFragment::class.java.name) { form }
        shadowOf(Looper.getMainLooper()).idle()
        form.binding.etName.setText("Lin")
        form.binding.etIdCard.setText(idCard)
        form.binding.callback.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return form
    }

    @Test
    fun aMinorsNumberOpensTheTimeLimitAndTheFormStaysUsable() {
        // A minor's number goes straight to the time-limit tips and leaves the submit control
        // clickable.
        val form = submit("110105201503071235")
        assertTrue(activity.getCurrentFragment() is RealNameTips)
        assertTrue(form.binding.callback.isClickable)
    }

    @Test
    fun anAdultsNumberIsPostedAndARefusalStartsTheRetryCountdown() {
        server.register()
        // The adult's number is posted; here the server refuses it, and the control stops being
        // clickable.
        val form = submit("110105198003071234")
        assertFalse(form.binding.callback.isClickable)
        // The control's text becomes a number from 1 to 20, the countdown before another try.
        TestServer.awaitMain { form.binding.callback.text.toString().toIntOrNull() in 1..20 }
    }

    @Test
    fun theGateAsksTheServerAndShowsTheFormAMinorsLimitOrTheVerifiedNotice() {
        // A fresh account with no real name makes the gate show the minor tips first, whose next
        // control leads to the form.
        server.register()
        RealNameHelper.queryNeedRealName(activity)
        TestServer.awaitMain { activity.getCurrentFragment() is RealNameMinorTips }
        (activity.getCurrentFragment() as RealNameMinorTips).binding.flNext.performClick()
        TestServer.awaitMain { activity.getCurrentFragment() is RealNameCommitFragment }

        // An account with a real name and not marked adult leads the gate to the time-limit tips.
        server.register().apply { realName = "Lin"; adult = false }
        RealNameHelper.queryNeedRealName(activity)
        TestServer.awaitMain { activity.getCurrentFragment() is RealNameTips }

        // An adult with a real name gets the verified notice, which closes from its next control.
        server.register().apply { realName = "Lin"; adult = true }
        RealNameHelper.queryNeedRealName(activity)
        TestServer.awaitMain { activity.getCurrentFragment() is RealNameFinishTips }
        val finish = activity.getCurrentFragment() as RealNameFinishTips
        finish.binding.flNext.performClick()
        TestServer.awaitMain { !finish.isAdded }
    }
}
