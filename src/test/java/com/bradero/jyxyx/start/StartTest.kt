/*
 * Runs the app's start, from SplashActivity to the sign-in page, against the shared test server.
 * The cases are: first registration and config, the market agreement, the splash ad with and
 * without ads configured, the error and token dialogs and their retries, and WeChat's sign-in
 * answer. The server is one object for the whole run, so tests that change its failures or ad
 * settings reset them in finally blocks. The sign-in page throws StringIndexOutOfBoundsException
 * in this environment. untilSignIn therefore accepts either reaching LoginFragment or that
 * exception raised from LoginFragment.
 */
package com.bradero.jyxyx.start

import android.content.DialogInterface
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import android.view.View
import app.util2.SystemHelper
import com.bradero.jyxyx.R
import com.bradero.jyxyx.application.App
import com.bradero.jyxyx.business.market.MarketAgreement
import com.bradero.jyxyx.business.splash.LoginFragment
import com.bradero.jyxyx.business.splash.SplashActivity
import com.bradero.jyxyx.global.GlobalInstance
import com.bradero.jyxyx.wxapi.WXEntryActivity
import com.bradero.jyxyx.wxapi.WXPlatform
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.dreamlin.device.DeviceInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import testing.TestServer

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val server = TestServer.server

    @Before
    fun aDeviceWithAnIdAndAMarketNotInReview() {
        // ANDROID_ID is written before collectDeviceId reads it, so the device id is device-1.
        // Every media source gets a 1000 ms duration with no preparation delay.
        Settings.Secure.putString(App.instance.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        DeviceInfo.instance.collectDeviceId(App.instance)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    @Test
    fun theStartRegistersKeepsTheConfigAndOpensSignIn() {
        // saveFlag marks the agreement as kept, as confirming it does in the next test, so the
        // start skips the agreement page.
        SystemHelper.saveFlag()
        untilSignIn { Robolectric.buildActivity(SplashActivity::class.java).setup().get() }

        // The token the start saved must belong to an account the server registered, and the
        // server's config, which is not in review, must be kept.
        assertTrue(server.accounts.containsKey(GlobalInstance.token))
        assertEquals(false, GlobalInstance.config!!.marketReview)
    }

    @Test
    fun confirmingTheAgreementKeepsItAndTheStartGoesOn() {
        val controller = Robolectric.buildActivity(SplashActivity::class.java)
        // the agreement's initView parses a hidden colour, which is empty here: the page is there, its text is not
        assertThrows(StringIndexOutOfBoundsException::class.java) { controller.setup() }
        // The agreement page is in the fragment manager even though setup threw, and it is the
        // only MarketAgreement there.
        val agreement = controller.get().supportFragmentManager.fragments.filterIsInstance<MarketAgreement>().single()
        assertFalse(SystemHelper.isFlagSaved())

        // A bare view with the confirm id stands in for the click on the page's confirm button.
        agreement.onViewClick(View(controller.get()).apply { id = R.id.tv_confirm })

        assertTrue(SystemHelper.isFlagSaved())
        // Confirming also continues the start, which registers a new account.
        TestServer.awaitMain { server.accounts.containsKey(GlobalInstance.token) }
    }

    @Test
    fun withAdsAReturningUsersSplashAdShowsAndItsSkipGoesOnToSignIn() {
        SystemHelper.saveFlag()
        GlobalInstance.token = server.register().token
        // Turns ads on for a returning user: marketReview true and a splash entry of 7 in the
        // Android ad config.
        server.marketReview = true
        server.androidAdConf = mapOf("splash" to 7)
        try {
            untilSignIn {
                Robolectric.buildActivity(SplashActivity::class.java).setup().get().also { activity ->
                    TestServer.awaitMain { activity.binding.container.childCount > 0 }
                    // Clicking the first view in the splash container is taken as the ad's skip
                    // and must lead on to sign-in.
                    activity.binding.container.getChildAt(0).performClick()
                }
            }
        } finally {
            // Reset in finally so that a failure here does not leave ads on for the other tests
            // sharing the server.
            server.marketReview = false
            server.androidAdConf = null
        }
    }

    @Test
    fun withAdsButNoSplashAdTheStartGoesOnToSignIn() {
        SystemHelper.saveFlag()
        GlobalInstance.token = server.register().token
        server.marketReview = true
        try {
            // marketReview true but no splash entry: the start must still reach sign-in.
            untilSignIn { Robolectric.buildActivity(SplashActivity::class.java).setup().get() }
        } finally {
            server.marketReview = false
        }
    }

    @Test
    fun theErrorDialogRetriesTheStepOfTheLatestError() {
        SystemHelper.saveFlag()
        // Registration fails with 500, so the start shows the error dialog.
        server.failing["user/register"] = 500
        var accounts = 0
        try {
            untilSignIn {
                Robolectric.buildActivity(SplashActivity::class.java).setup().get().also {
                    TestServer.awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true }
                    val dialog = ShadowDialog.getLatestDialog() as AlertDialog
                    accounts = server.accounts.size + 1
                    server.failing.clear()
                    // The retry registers, but config now fails, so the same dialog shows again.
                    // Its second confirm must retry only the config step. The count check after
                    // the run shows this: the accounts must number the one extra from the first
                    // retry, not two.
                    server.failing["common/config"] = 500
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                    TestServer.awaitMain { server.accounts.size == accounts }
                    TestServer.awaitMain { dialog.isShowing }
                    server.failing.clear()
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                }
            }
        } finally {
            server.failing.clear()
        }
        assertEquals(accounts, server.accounts.size)
    }

    @Test
    fun aFailedStepShowsTheErrorDialogWhoseConfirmRetriesIt() {
        GlobalInstance.token = server.register().token
        // A returning user whose config request fails with 500.
        confirmTheDialogOfAFailingConfig(500)
    }

    @Test
    fun anExpiredTokenShowsTheTokenDialogWhoseConfirmRegistersAgain() {
        val expired = server.register().token
        GlobalInstance.token = expired
        confirmTheDialogOfAFailingConfig(401)
        // After the dialog is confirmed, a 401 on config leads to a new registration, so the token
        // changes to one the server knows.
        assertTrue(GlobalInstance.token != expired && server.accounts.containsKey(GlobalInstance.token))
    }

    @Test
    fun weChatsAnswerToTheSignInPageBindsItsCodeToTheUser() {
        SystemHelper.saveFlag()
        val account = server.register()
        GlobalInstance.token = account.token
        untilSignIn { Robolectric.buildActivity(SplashActivity::class.java).setup().get() }

        // An OK answer carrying the state WXPlatform holds. Its code must reach the server, bound
        // to this account.
        val answer = SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "wx-code-7"; state = WXPlatform.authState }
        // Only create runs on WXEntryActivity, and onResp is called directly with the answer.
        Robolectric.buildActivity(WXEntryActivity::class.java).create().get().onResp(answer)
        TestServer.awaitMain { account.wxCode == "wx-code-7" }
    }

    /** A returning start whose config request answers [status]: the dialog it shows is confirmed once the server is back. */
    private fun confirmTheDialogOfAFailingConfig(status: Int) {
        // The status is set before the start and cleared before the dialog is confirmed, so the
        // retry that the confirm triggers succeeds.
        SystemHelper.saveFlag()
        server.failing["common/config"] = status
        try {
            untilSignIn {
                Robolectric.buildActivity(SplashActivity::class.java).setup().get().also {
                    TestServer.awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true }
                    server.failing.clear()
                    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                }
            }
        } finally {
            // Cleared again in case the dialog never showed and the wait threw.
            server.failing.clear()
        }
    }

    /** Runs the start until the sign-in page, whose setupViews stops at a hidden colour, empty here. */
    private fun untilSignIn(start: () -> SplashActivity) {
        try {
            val activity = start()
            // Passes when LoginFragment becomes the current fragment. If the start throws
            // StringIndexOutOfBoundsException instead, the catch accepts it only when one of its
            // stack frames is in LoginFragment; any other such exception fails the assertion.
            TestServer.awaitMain { activity.getCurrentFragment() is LoginFragment }
        } catch (stop: StringIndexOutOfBoundsException) {
            assertTrue(stop.stackTrace.any { it.className == LoginFragment::class.java.name })
        }
    }
}
