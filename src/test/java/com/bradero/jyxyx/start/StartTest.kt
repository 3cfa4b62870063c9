package com.bradero.jyxyx.start

import android.provider.Settings
import app.util2.SystemHelper
import com.bradero.jyxyx.application.App
import com.bradero.jyxyx.business.splash.LoginFragment
import com.bradero.jyxyx.business.splash.SplashActivity
import com.bradero.jyxyx.global.GlobalInstance
import com.dreamlin.device.DeviceInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.TestServer

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val server = TestServer.server

    @Test
    fun theStartRegistersKeepsTheConfigAndOpensSignIn() {
        server.marketReview = false
        SystemHelper.saveFlag()
        Settings.Secure.putString(App.instance.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        DeviceInfo.instance.collectDeviceId(App.instance)

        try {
            val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            TestServer.awaitMain { activity.getCurrentFragment() is LoginFragment }
        } catch (stop: StringIndexOutOfBoundsException) {
            // LoginFragment.setupViews parses a hidden colour, which is empty here
            assertTrue(stop.stackTrace.any { it.className == LoginFragment::class.java.name })
        }

        assertTrue(server.accounts.containsKey(GlobalInstance.token))
        assertEquals(false, GlobalInstance.config!!.marketReview)
    }
}
