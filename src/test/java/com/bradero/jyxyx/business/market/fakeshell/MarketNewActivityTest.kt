/*
 * Exercises the MarketNewActivity shell and its three pages. FirstFragment plays a tile's sound
 * while the disc image spins, and its top image pauses it. SecondFragment is a tap counter with
 * options chosen in a dialog and a countdown timer. MineFragment shows the user from the test
 * server and opens its rows' pages and dialogs. Each test builds a fresh activity through shell()
 * and reads the page in fragmentContainer through current().
 */
package com.bradero.jyxyx.business.market.fakeshell

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import com.bradero.jyxyx.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import testing.TestServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MarketNewActivityTest {
    @Before
    fun device() {
        // Every media source the shadow player opens reports a 60-second duration and no
        // preparation delay, so playback starts at once and outlasts the waits below.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
    }

    private fun shell() = Robolectric.buildActivity(MarketNewActivity::class.java).setup().get()

    /**
     * The looper is idled after the lookup, so work the page posted on creation has run before the
     * caller inspects it.
     */
    private fun current(activity: MarketNewActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun aTilePlaysItsSoundAndTurnsTheDiscTheTopButtonPauses() {
        val page = current(shell()) as FirstFragment
        assertEquals(18, page.binding.recyclerView.adapter!!.itemCount)

        // Clicking the icon inside the third row's view starts that tile's sound.
        page.binding.recyclerView.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.icon).performClick()
        assertEquals(page.items[2].musicResId, page.musicResId)
        assertTrue(page.playing && page.mediaPlayer.isPlaying)
        assertNotNull(page.binding.radiusImage.animation)
        // Three seconds of looper time must move elapsedSeconds to at least 3, so the playback
        // counter has to tick on the main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(page.elapsedSeconds >= 3)

        // The top image acts as pause: it stops the player and clears the disc's animation.
        page.binding.imageTop.performClick()
        assertFalse(page.playing || page.mediaPlayer.isPlaying)
        assertNull(page.binding.radiusImage.animation)
    }

    @Test
    fun theCounterCountsWithTheChosenOptionsAndTheTimerRunsItsChosenLength() {
        val activity = shell()
        // showPage(1) swaps in the counter page and marks its bottom icon selected.
        activity.showPage(1)
        val page = current(activity) as SecondFragment
        assertTrue(activity.findViewById<View>(R.id.secondIconLayout).isSelected)

        // Each tap on the subtitle text adds one to the count shown there; one tap from the start
        // reads 1.
        page.binding.subtitleText.performClick()
        assertEquals("1", page.binding.subtitleText.text.toString())

        page.binding.imageSecond.performClick()
        val options = ShadowDialog.getLatestDialog() as AlertDialog
        // Item 3 is checked before confirming, and afterwards a tap must also play a sound, so
        // that option turns sound on.
        options.listView.performItemClick(null, 3, 3)
        options.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        page.binding.subtitleText.performClick()
        assertTrue(page.soundEnabled && page.mediaPlayer.isPlaying)

        page.binding.imageFirst.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        // Choosing item 0 in the timer dialog sets a 10-minute length, 600,000 ms.
        assertEquals(10 * 60 * 1000L, page.remainingMillis)
        page.binding.buttonThird.performClick()
        // While running, buttonThird, which started the timer, is disabled and buttonFirst is
        // enabled.
        assertTrue(page.running && page.binding.buttonFirst.isEnabled && !page.binding.buttonThird.isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        // 30 s of a 10-minute timer is 30 / 600 = 5% elapsed, so the progress must read 5 within
        // half a point.
        assertEquals(5f, page.binding.progressView.getProgress(), 0.5f)
        page.binding.buttonFirst.performClick()
        assertFalse(page.running)

        page.binding.imageThird.performClick()
        // imageThird opens a dialog built around a custom view.
        assertNotNull((ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(android.R.id.custom))
    }

    @Test
    fun leavingTheCounterStopsItsTimerAndTheMusicPageComesBackWithItsTilesOnce() {
        val activity = shell()
        activity.showPage(1)
        val counter = current(activity) as SecondFragment
        // Starts the timer before leaving the page.
        counter.binding.buttonThird.performClick()

        activity.showPage(0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Switching to page 0 must stop the counter's timer; three seconds of idling give any
        // still-posted tick the chance to show otherwise.
        assertFalse(counter.running)
        // The music page comes back with its 18 tiles, not a doubled list.
        assertEquals(18, (current(activity) as FirstFragment).binding.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun theMinePageShowsTheUserAndOpensItsPages() {
        val account = TestServer.server.register()
        val activity = shell()
        activity.showPage(2)
        val page = current(activity) as MineFragment
        // The label must end with this account's id once the page has loaded the user.
        TestServer.awaitMain { page.binding.labelText.text.endsWith(account.id.toString()) }

        page.binding.firstItem.performClick()
        // nextStartedActivity consumes the latest intent, so each check sees only the launch from
        // its own row.
        assertEquals(AboutUsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        page.binding.fourthItem.performClick()
        val agreement = shadowOf(activity).nextStartedActivity
        assertEquals(MineAgreementActivity::class.java.name, agreement.component!!.className)
        // The agreement intent is replayed into a built activity to check that its WebView was
        // asked to load a URL.
        val agreementPage = Robolectric.buildActivity(MineAgreementActivity::class.java, agreement).setup().get()
        assertNotNull(shadowOf(agreementPage.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl)

        page.binding.thirdItem.performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertFalse(loading.isShowing)

        page.binding.fifthItem.performClick()
        // The fifth row turns its switch on with the first click.
        assertTrue(page.binding.fifthItem.switchIsChecked)
    }
}
