package com.bradero.jyxyx.helper.ad

import adsdk.Session
import android.content.DialogInterface
import android.os.Looper
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import com.bradero.jyxyx.entity.CommonConfig
import com.bradero.jyxyx.global.GlobalInstance
import org.cocos2dx.javascript.AppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.TestServer

@RunWith(RobolectricTestRunner::class)
class AdManagerTest {
    private val server = TestServer.server

    @Test
    fun theAdSessionStartsWithTheUserAndTheNoAdsRuleHolds() {
        GlobalInstance.token = server.register().token
        GlobalInstance.config = CommonConfig(marketReview = true)
        AdManager.initAdSdk(s = "cold start")
        assertTrue(AdManager.isReady && Session.current().isLoggedIn())
        val property = Session.instance().userProperty

        GlobalInstance.config = CommonConfig(marketReview = false)
        AdManager.initAdSdk(s = "no ads")
        assertSame(property, Session.instance().userProperty)
    }

    @Test
    fun aRewardedVideoFromTheGameIsReportedAndTheServerAddsTheGold() {
        val account = server.register()
        GlobalInstance.token = account.token
        GlobalInstance.config = CommonConfig(marketReview = true)
        AdManager.initAdSdk(s = "game")
        val game = Robolectric.buildActivity(AppActivity::class.java).setup().get()

        val column = (game.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
        (0 until column.childCount).map(column::getChildAt).first { (it as? Button)?.text == "Rewarded video" }.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        TestServer.awaitMain { account.gold > 0 }
        TestServer.awaitMain { game.tvToast!!.text.isNotEmpty() }
        assertEquals("+${account.gold}", game.tvToast!!.text.toString())
    }
}
