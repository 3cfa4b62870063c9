/*
 * Registers two friends whose masterId is a third account, then has InviteMoneyViewModel load the
 * invite data and the share URL from the test server. It checks the friend count, the first
 * condition text and the share URL that are derived from those loads.
 */
package com.bradero.jyxyx.business.invite

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.TestServer

@RunWith(RobolectricTestRunner::class)
class InviteMoneyViewModelTest {
    private val server = TestServer.server

    @Test
    fun theInvitePageReadsTheFriendCountTheConditionsAndTheShareUrl() {
        val friends = (1..2).map { server.register() }
        val account = server.register()
        friends.forEach { it.masterId = account.id }
        val model = InviteMoneyViewModel()

        model.refreshInviteData()
        model.loadShareUrl()
        // The two loads finish independently, so the condition holds only once both LiveData
        // values are set.
        TestServer.awaitMain { model.inviteDataLive.value != null && model.shareUrlLive.value != null }

        assertTrue(model.friendCountTextLive.value!!.endsWith("2"))
        // The test only requires a 3 to appear somewhere in the first condition text.
        assertTrue(model.condition1TextLive.value!!.contains("3"))
        assertTrue(model.shareUrlLive.value!!.endsWith("code=${account.inviteCode}"))
    }
}
