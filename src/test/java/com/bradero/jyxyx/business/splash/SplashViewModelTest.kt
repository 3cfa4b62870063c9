/*
 * Drives SplashViewModel against the test server. Registering stores the returned access key as
 * GlobalInstance.token, queryLock fills GlobalInstance.config and refreshUserInfo fills
 * GlobalInstance.user. The WeChat binding reports either a step error code or the bound code, and
 * pullFakeVideo sets DataSet.currentVideo. Each call completes asynchronously, so each result is
 * awaited through its LiveData or the global it writes.
 */
package com.bradero.jyxyx.business.splash

import com.bradero.jyxyx.business.market.DataSet
import com.bradero.jyxyx.business.market.video.VideoCacheManager
import com.bradero.jyxyx.global.GlobalInstance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.TestServer

@RunWith(RobolectricTestRunner::class)
class SplashViewModelTest {
    private val server = TestServer.server

    @Test
    fun registerThenConfigThenUserKeepsTheTokenAndTheUser() {
        val viewModel = SplashViewModel()

        viewModel.register()
        TestServer.awaitMain { viewModel.getRegisterResult().value != null }
        val token = viewModel.getRegisterResult().value!!.accessKey!!
        assertEquals(token, GlobalInstance.token)
        assertTrue(server.accounts.containsKey(token))

        // Runs with the token from registration already stored.
        viewModel.queryLock()
        TestServer.awaitMain { viewModel.getConfigResult().value != null }
        assertEquals(server.marketReview, GlobalInstance.config!!.marketReview)

        viewModel.refreshUserInfo()
        TestServer.awaitMain { viewModel.getStatus().value != null }
        assertEquals(server.accounts.getValue(token).id, GlobalInstance.user!!.id)
    }

    @Test
    fun aRefusedBindingGivesTheStepCodeAndABoundCodeGivesTheUser() {
        server.register()
        val viewModel = SplashViewModel()

        // The server refuses this code, and the error code reported for the step is 2.
        viewModel.bindWechat("")
        TestServer.awaitMain { viewModel.getErrorCode().value != null }
        assertEquals(2, viewModel.getErrorCode().value)

        viewModel.bindWechat("wx-code-1")
        TestServer.awaitMain { viewModel.bindWechatResult().value != null }
        assertEquals("wx-code-1", viewModel.bindWechatResult().value!!.wxCode)
    }

    @Test
    fun theFakeVideoListComesFromTheServerItsFirstIsCurrentAndPlaysFromItsUrlUntilCached() {
        server.register()
        // A 16-byte file is placed at this path so the server has something to list and serve.
        server.files["videos/a.mp4"] = ByteArray(16)
        // Cleared so that the wait below passes only once pullFakeVideo has set it.
        DataSet.currentVideo = null

        SplashViewModel().pullFakeVideo()
        TestServer.awaitMain { DataSet.currentVideo != null }
        val video = DataSet.currentVideo!!
        assertEquals(server.url + "videos/a.mp4", video.url)
        // Nothing is cached yet, so resolveUrl returns the remote url itself.
        assertEquals(video.url, VideoCacheManager.resolveUrl(video))
    }
}
