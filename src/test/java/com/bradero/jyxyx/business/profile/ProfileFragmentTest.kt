package com.bradero.jyxyx.business.profile

import com.bradero.jyxyx.business.invite.FillCodeFragment
import org.cocos2dx.javascript.AppActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.TestServer

@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {
    private val server = TestServer.server

    @Test
    fun theProfileShowsTheUserAndItsRowsOpenTheirPages() {
        val account = server.register().apply { nickName = "Lin"; qq = "12345" }
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        val profile = ProfileFragment()
        activity.navigateFragment(ProfileFragment::class.java.name) { profile }

        TestServer.awaitMain { profile.isAdded && profile.binding.nickNameView.text == "Lin" }
        assertTrue(profile.binding.userIdView.text.endsWith(account.id.toString()))
        assertTrue(profile.binding.qqCode.text.endsWith("12345"))

        profile.binding.settingsFillCode.performClick()
        TestServer.awaitMain { activity.getCurrentFragment() is FillCodeFragment }
        profile.binding.settingsUserId.performClick()
        TestServer.awaitMain { activity.getCurrentFragment() is UnregisteredFragment }
    }

    @Test
    fun signOutAsksFirstAndTheBackgroundCancels() {
        server.register()
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        val profile = ProfileFragment()
        activity.navigateFragment(ProfileFragment::class.java.name) { profile }
        TestServer.awaitMain { profile.isAdded }

        profile.binding.settingsSignOut.performClick()
        TestServer.awaitMain { activity.getCurrentFragment() is PopupLogout }
        val popup = activity.getCurrentFragment() as PopupLogout
        popup.binding.bg.performClick()
        TestServer.awaitMain { !popup.isAdded }
    }
}
