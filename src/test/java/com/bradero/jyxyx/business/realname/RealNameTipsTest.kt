package com.bradero.jyxyx.business.realname

import android.os.Looper
import org.cocos2dx.javascript.AppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RealNameTipsTest {
    private val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()

    private fun show(tips: RealNameTips): RealNameTips {
        activity.navigateFragment(RealNameTips::class.java.name) { tips }
        shadowOf(Looper.getMainLooper()).idle()
        return tips
    }

    @Test
    fun aMinorWithTimeLeftReadsTheLimitAndNextCloses() {
        RealNameTips.realNameRequired = true
        val tips = show(RealNameTips(onlineTime = 50 * 60))
        assertEquals(0, tips.tipsMode)

        tips.binding.flNext.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(tips.isAdded)
    }
}
