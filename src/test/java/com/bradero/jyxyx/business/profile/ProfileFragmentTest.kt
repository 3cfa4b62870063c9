/*
 * Tests ProfileFragment and the pages it opens over AppActivity, all against the test server. It
 * covers the shown user details and copying the QQ number, the weekend switch and the message it
 * sends to the game, and sign-out with its confirm popup. It also covers the agreement web page,
 * binding through an invite code and deleting the account. Most tests sign in through
 * openSignedIn; awaitMain is used wherever a navigation or request completes asynchronously.
 */
package com.bradero.jyxyx.business.profile

import com.bradero.jyxyx.business.invite.FillCodeFragment
import android.content.ClipboardManager
import android.os.Looper
import androidx.fragment.app.Fragment
import com.bradero.jyxyx.business.splash.LoginFragment
import com.bradero.jyxyx.common.component.WebFragment
import com.bradero.jyxyx.entity.GameVoice
import com.bytedance.applog.AppLog
import com.bradero.jyxyx.global.GlobalInstance
import org.cocos2dx.javascript.bridge.NativeCallCocosBridge
import org.cocos2dx.javascript.AppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.AppServer
import java.time.Duration
import testing.TestServer

@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {
    private val server = TestServer.server

    @Test
    fun theProfileShowsTheUserAndItsRowsOpenTheirPages() {
        // Setting nickName and qq on the server account before the page opens makes them the
        // values the profile must fetch and show.
        val account = server.register().apply { nickName = "Lin"; qq = "12345" }
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        val profile = ProfileFragment()
        activity.navigateFragment(ProfileFragment::class.java.name) { profile }

        // Waits for both the attach and the fetched nickname, since the binding is read only once
        // the fragment is added.
        TestServer.awaitMain { profile.isAdded && profile.binding.nickNameView.text == "Lin" }
        assertTrue(profile.binding.userIdView.text.endsWith(account.id.toString()))
        assertTrue(profile.binding.qqCode.text.endsWith("12345"))
        // A click on the QQ row copies the bare number, without its label, to the clipboard.
        profile.binding.qqCode.performClick()
        assertEquals("12345", activity.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)

        // Each row brings up its own page; the second click goes to the profile binding held from
        // before.
        profile.binding.settingsFillCode.performClick()
        TestServer.awaitMain { activity.getCurrentFragment() is FillCodeFragment }
        profile.binding.settingsUserId.performClick()
        TestServer.awaitMain { activity.getCurrentFragment() is UnregisteredFragment }
    }

    @Test
    fun theWeekendSwitchTurnsItsImageAndTellsTheGame() {
        val profile = openSignedIn(server.register(), ProfileFragment())
        val switch = profile.binding.switchWeekend
        // The start value is read rather than assumed, so the test holds whether the switch starts
        // on or off.
        val was = switch.isChecked()

        // The click goes to the icon inside the switch view, which flips both its state and its
        // image.
        switch.mBind.iconView.performClick()
        assertEquals(!was, switch.isChecked())
        // assertSame requires the exact drawable object kept for the new state.
        assertSame(if (was) switch.switchCloseRes else switch.switchOpenRes, switch.mBind.iconView.drawable)
        // The last message sent over the bridge to the game must carry a GameVoice with the new
        // state.
        assertEquals(GameVoice(!was), NativeCallCocosBridge.sent.last().second)
    }

    @Test
    fun signOutAsksFirstTheBackgroundCancelsAndConfirmingClearsTheUserAndOpensSignIn() {
        val profile = openSignedIn(server.register(), ProfileFragment())
        val activity = profile.requireActivity() as AppActivity
        // A user id is set in AppLog so that sign-out can be seen clearing it.
        AppLog.setUserUniqueID("user")

        profile.binding.settingsSignOut.performClick()
        TestServer.awaitMain { activity.getCurrentFragment() is PopupLogout }
        (activity.getCurrentFragment() as PopupLogout).binding.bg.performClick()
        TestServer.awaitMain { activity.getCurrentFragment() !is PopupLogout }

        profile.binding.settingsSignOut.performClick()
        TestServer.awaitMain { activity.getCurrentFragment() is PopupLogout }
        try {
            (activity.getCurrentFragment() as PopupLogout).binding.confirm.performClick()
            TestServer.awaitMain { activity.getCurrentFragment() is LoginFragment }
        } catch (stop: StringIndexOutOfBoundsException) {
            // the sign-in page's setupViews parses a hidden colour, which is empty here
            assertTrue(stop.stackTrace.any { it.className == LoginFragment::class.java.name })
        }
        // This is checked after either branch, so confirming must clear the AppLog user id before
        // the sign-in page sets up its views.
        assertNull(AppLog.userUniqueId)
    }

    @Test
    fun theAgreementRowOpensTheWebPageOverTheProfileAndBackClosesIt() {
        val profile = openSignedIn(server.register(), ProfileFragment())
        val activity = profile.requireActivity() as AppActivity

        profile.binding.settingsRegister.performClick()
        TestServer.awaitMain { activity.getCurrentFragment() is WebFragment }
        val web = activity.getCurrentFragment() as WebFragment
        // The web page must have been asked to load some URL; which one is not checked.
        assertNotNull(shadowOf(web.binding.webView).lastLoadedUrl)
        // The web page is added over the profile, which stays added but hidden.
        assertFalse(profile.isVisible)

        // Back closes the web page and makes the profile visible again.
        @Suppress("DEPRECATION") activity.onBackPressed()
        TestServer.awaitMain { !web.isAdded }
        assertTrue(profile.isVisible)
    }

    @Test
    fun anInviteCodeFromTheProfileRowBindsTheUserToItsOwnerAndThePageClosesOntoTheProfile() {
        val master = server.register()
        val account = server.register()
        val profile = openSignedIn(account, ProfileFragment())
        val activity = profile.requireActivity() as AppActivity
        profile.binding.settingsFillCode.performClick()
        TestServer.awaitMain { activity.getCurrentFragment() is FillCodeFragment }
        val page = activity.getCurrentFragment() as FillCodeFragment

        // A code no account owns is refused, and the server's message appears as a toast.
        page.binding.codeInput.setText("1")
        page.binding.submitButton.performClick()
        TestServer.awaitMain { ShadowToast.getTextOfLatestToast() == "unknown invite code" }
        page.binding.codeInput.setText(master.inviteCode)
        page.binding.submitButton.performClick()
        // codeResult 1 marks success, and the binding is then checked on the server side through
        // masterId.
        TestServer.awaitMain { page.viewModel.codeResult.value == 1 }
        assertEquals(master.id, account.masterId)
        // After success the page closes itself within 1.5 seconds, leaving the profile in front.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertFalse(page.isAdded)
        assertTrue(profile.isVisible)
    }

    @Test
    fun deletingTheAccountRemovesItOnTheServerAndSignsOut() {
        val account = server.register()
        // UnregisteredFragment is the page that the user-id row opens.
        val page = openSignedIn(account, UnregisteredFragment())

        // Clicking messageView deletes the account: the local token is cleared and the server no
        // longer holds it.
        page.getBinding().messageView.performClick()
        TestServer.awaitMain { GlobalInstance.token == null }
        assertFalse(server.accounts.containsKey(account.token))
    }

    /** The game stand-in with [account] signed in, and [page] opened over it. */
    private fun <T : Fragment> openSignedIn(account: AppServer.Account, page: T): T {
        // The token is stored before the activity is built, so the requests the activity and page
        // make at start-up are sent as this account.
        GlobalInstance.token = account.token
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        activity.navigateFragment(page.javaClass.name) { page }
        TestServer.awaitMain { page.isAdded }
        return page
    }
}
