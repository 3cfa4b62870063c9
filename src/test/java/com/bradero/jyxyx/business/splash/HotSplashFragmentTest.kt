/*
 * Tests the hot splash shown when AppActivity comes back from the background. With marketReview
 * set in GlobalInstance.config, a stop followed by a restart puts HotSplashFragment on top.
 * Without an ad configured, the splash gives way to the game after splashAdTimeOut. With a splash
 * ad, the ad is placed in the fragment's container and leaves when clicked or after
 * CAdSplashData.DISPLAY_MILLIS.
 */
package com.bradero.jyxyx.business.splash

import android.os.Looper
import android.widget.TextView
import com.bradero.jyxyx.entity.AndroidAdConf
import com.coohua.adsdkgroup.model.splash.CAdSplashData
import com.bradero.jyxyx.entity.CommonConfig
import com.bradero.jyxyx.global.GlobalInstance
import org.cocos2dx.javascript.AppActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HotSplashFragmentTest {
    @Test
    fun backFromTheBackgroundTheSplashShowsAndClosesIntoTheGameAfterTheTimeout() {
        GlobalInstance.config = CommonConfig(marketReview = true, splashAdTimeOut = 1000)
        val game = Robolectric.buildActivity(AppActivity::class.java).setup()
        // A cold start must not show the hot splash.
        assertFalse(game.get().getCurrentFragment() is HotSplashFragment)

        // Pause and stop send the app to the background; restart, start and resume bring it back.
        game.pause().stop()
        game.restart().start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(game.get().getCurrentFragment() is HotSplashFragment)

        // Idling exactly the 1000 ms timeout must be enough to close the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertFalse(game.get().getCurrentFragment() is HotSplashFragment)
    }

    @Test
    fun theSplashAdShowsInItsContainerAndItsSkipClosesIntoTheGame() {
        val game = backWithAnAd()
        // The ad is a TextView, the first child of the splash container, and clicking it skips
        // into the game.
        val ad = (game.getCurrentFragment() as HotSplashFragment).getBinding().container.getChildAt(0) as TextView
        ad.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(game.getCurrentFragment() is HotSplashFragment)
    }

    @Test
    fun theSplashAdClosesIntoTheGameByItselfWhenItsTimeIsOver() {
        val game = backWithAnAd()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CAdSplashData.DISPLAY_MILLIS))
        assertFalse(game.getCurrentFragment() is HotSplashFragment)
    }

    /** The game, with ads on, sent to the background and brought back: the splash shows its ad. */
    private fun backWithAnAd(): AppActivity {
        // The config with a splash entry in androidAdConf is set before the activity is built, so
        // the returning splash loads an ad.
        GlobalInstance.config = CommonConfig(marketReview = true, androidAdConf = AndroidAdConf(splash = 7))
        val game = Robolectric.buildActivity(AppActivity::class.java).setup()
        game.pause().stop()
        game.restart().start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(game.get().getCurrentFragment() is HotSplashFragment)
        return game.get()
    }
}
