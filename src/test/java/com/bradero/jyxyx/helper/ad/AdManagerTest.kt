/*
 * Exercises AdManager through the game activity's ad test buttons. The cases covered are: starting
 * the ad SDK with the user's token; a rewarded video whose confirmed dialog makes the server add
 * gold; an interstitial gated by config and by the activity being resumed; and native ad
 * rendering. The config in GlobalInstance is set before each ad request. press and adOn find the
 * buttons and ad views by their text in the activity's content view.
 */
package com.bradero.jyxyx.helper.ad

import adsdk.Session
import android.content.DialogInterface
import android.os.Looper
import android.view.ViewGroup
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.bradero.jyxyx.R
import com.bradero.jyxyx.entity.AndroidAdConf
import com.bradero.jyxyx.entity.CommonConfig
import com.bradero.jyxyx.global.GlobalInstance
import com.coohua.adsdkgroup.config.BaseAdRequestConfig
import com.coohua.adsdkgroup.model.CAdData
import org.cocos2dx.javascript.AppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
        // With marketReview true the SDK starts and the session has a token. The second init with
        // it false stands for the no-ads case and must leave the session's user property as it
        // was.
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

        // The button shows an AlertDialog. Its positive button is confirmed next, and the looper
        // is run so the reward request goes out.
        press(game, "Rewarded video")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The gold is added on the server side. The game's toast must then show "+" followed by
        // the account's new total.
        TestServer.awaitMain { account.gold > 0 }
        TestServer.awaitMain { game.tvToast!!.text.isNotEmpty() }
        assertEquals("+${account.gold}", game.tvToast!!.text.toString())
    }

    @Test
    fun anInterstitialShowsWhenTheControllerAllowsAndWaitsWhileTheGameIsBehind() {
        // With showInsertAd false and insert set to 9 (the rendered ad reads "Ad 9"), pressing the
        // button must show no ad.
        GlobalInstance.config = CommonConfig(marketReview = true, showInsertAd = false, androidAdConf = AndroidAdConf(insert = 9))
        val controller = Robolectric.buildActivity(AppActivity::class.java).setup()
        val game = controller.get()
        press(game, "Interstitial")
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(adOn(game))

        // Without showInsertAd false, the interstitial requested while paused must not appear
        // until the activity resumes. Clicking the ad view then removes it.
        GlobalInstance.config = CommonConfig(marketReview = true, androidAdConf = AndroidAdConf(insert = 9))
        controller.pause()
        game.showInterstitial()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(adOn(game))
        controller.resume()
        adOn(game)!!.performClick()
        assertNull(adOn(game))
    }

    @Test
    fun aNativeAdRendersIntoTheAppsAdLayoutAndItsCloseRemovesIt() {
        // The value 4 shows up in the native ad's title as "Ad 4". The network icon must be
        // created from ic_ad_from_csj.
        GlobalInstance.config = CommonConfig(marketReview = true, androidAdConf = AndroidAdConf(staticImage = 4))
        val game = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        press(game, "Native ad")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Ad 4", game.findViewById<TextView>(R.id.ad_title).text.toString())
        val network = game.findViewById<ImageView>(R.id.ad_type_img).drawable
        assertEquals(R.drawable.ic_ad_from_csj, shadowOf(network).createdFromResId)
        // Closing removes the whole ad container from the activity.
        game.findViewById<View>(R.id.iv_close).performClick()
        assertNull(game.findViewById(R.id.ad_container))
    }

    @Test
    fun aVideoNativeAdReportsItsShow() {
        val game = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        // Ad data with material type 10001. The loop renders it through adapter 1 once with full
        // false and once with full true, and each render must call the show callback.
        val video = CAdData<Any>(BaseAdRequestConfig.Builder().build()).apply { materialType = 10001 }
        for (full in listOf(false, true)) {
            var shown = false
            val container = game.layoutInflater.inflate(R.layout.ad_container_light, null) as ViewGroup
            // Each round inflates a fresh light ad container, so the two renders do not share
            // views.
            AdManager.getAdapter(1, full)!!.setShowCall { shown = true }.renderAd(video, game, container)
            assertTrue(shown)
        }
    }

    /**
     * Searches only the content view's direct children, for a TextView reading "Ad 9", which
     * matches insert 9 in the test config. Gives null when there is none.
     */
    private fun adOn(game: AppActivity) = game.findViewById<ViewGroup>(android.R.id.content).let { content ->
        (0 until content.childCount).map(content::getChildAt).firstOrNull { (it as? TextView)?.text == "Ad 9" }
    }

    private fun press(game: AppActivity, label: String) {
        // The game's buttons are children of the first child of the first child of the content
        // view. first throws if no button has the label.
        val column = (game.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
        (0 until column.childCount).map(column::getChildAt).first { (it as? Button)?.text == label }.performClick()
    }
}
