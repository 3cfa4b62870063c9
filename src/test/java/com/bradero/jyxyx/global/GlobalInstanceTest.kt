/*
 * Checks two parts of GlobalInstance. A config saved through configInsertOrUpdateCase comes back
 * from loadConfig after the in-memory copy is cleared. Logout removes the token that setting
 * GlobalInstance.token put into the common request headers.
 */
package com.bradero.jyxyx.global

import com.bradero.jyxyx.entity.CommonConfig
import com.dreamlin.data_core.interceptor.Common
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.TestServer

@RunWith(RobolectricTestRunner::class)
class GlobalInstanceTest {

    @Test
    fun aSavedConfigIsLoadedBackOnTheNextStart() {
        // Loading before anything has been saved leaves the config null.
        GlobalInstance.loadConfig()
        assertNull(GlobalInstance.config)

        var saved = false
        GlobalInstance.configInsertOrUpdateCase(CommonConfig(marketReview = true, hotTime = 42)) { saved = true }
        TestServer.awaitMain { saved }
        // Cleared so that the values checked next can only come from storage.
        GlobalInstance.config = null

        GlobalInstance.loadConfig()
        assertEquals(42L, GlobalInstance.config!!.hotTime)
        assertEquals(true, GlobalInstance.config!!.marketReview)
    }

    @Test
    fun aLogoutTakesTheTokenOutOfTheRequestHeaders() {
        GlobalInstance.token = "token-1"
        assertTrue(Common.headers.containsValue("token-1"))

        GlobalInstance.logout()
        assertFalse(Common.headers.containsValue("token-1"))
    }
}
