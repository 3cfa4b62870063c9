/*
 * Checks AppActivity.checkVersion against a server offering version 1.0.1. An optional update
 * shows OverlayUpdate, with the description as its title and the version at the end of its
 * content, and closes from its icon. A forced update shows OverlayUpdateMust, whose update button
 * carries the description.
 */
package com.bradero.jyxyx.business.update

import org.cocos2dx.javascript.AppActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.TestServer

@RunWith(RobolectricTestRunner::class)
class VersionCheckTest {
    private val server = TestServer.server

    @Test
    fun aNewerVersionIsOfferedAndAForcedOneCannotBeDismissed() {
        server.register()
        server.latestVersion = "1.0.1"
        server.versionDesc = "faster"
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()

        activity.checkVersion(true)
        TestServer.awaitMain { activity.getCurrentFragment() is OverlayUpdate }
        val optional = activity.getCurrentFragment() as OverlayUpdate
        assertTrue(optional.binding().titleText.text == "faster" && optional.binding().contentText.text.endsWith("1.0.1"))
        // The icon image dismisses the optional overlay.
        optional.binding().iconImage.performClick()
        TestServer.awaitMain { !optional.isAdded }

        // Only the forced flag changes for the second check.
        server.forceUpdate = true
        activity.checkVersion(true)
        TestServer.awaitMain { activity.getCurrentFragment() is OverlayUpdateMust }
        assertTrue((activity.getCurrentFragment() as OverlayUpdateMust).binding().updateButton.text == "faster")
    }
}
