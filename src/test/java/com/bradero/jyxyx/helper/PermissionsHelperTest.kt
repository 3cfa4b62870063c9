/*
 * Checks what PermissionsHelper does once permissions are granted. The analytics SDK is started,
 * and tracked events reach its pending queue. As a location callback, it passes the first located
 * city code to the request headers, the game bridge and the server. The second test starts
 * location twice to show that the server receives the upload once.
 */
package com.bradero.jyxyx.helper

import analytics.AnalyticsTracker
import android.os.Looper
import app.location.LocationService
import com.baidu.location.BDLocation
import com.bradero.jyxyx.application.App
import com.bradero.jyxyx.entity.CityCode
import com.bradero.jyxyx.global.GlobalInstance
import com.dreamlin.data_core.interceptor.Common
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.cocos2dx.javascript.bridge.NativeCallCocosBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.baidu.location.LocationClient
import com.baidu.location.LocationInfo
import testing.TestServer

@RunWith(RobolectricTestRunner::class)
class PermissionsHelperTest {
    private val server = TestServer.server

    @Test
    fun afterThePermissionsTheSdkStartsAndEventsReachIt() {
        PermissionsHelper.initAfterPermission(App.instance)
        assertTrue(PermissionsHelper.isSdkStarted())
        val sensors = SensorsDataAPI.sharedInstance(App.instance)
        TestServer.awaitMain { sensors.pending.isNotEmpty() }
        Thread.sleep(500) // the start's own events arrive first

        // The baseline is taken after the start's events, so the wait below passes when exactly
        // the one tracked event has been added.
        val before = sensors.pending.size
        AnalyticsTracker.trackSingleEvent("opened")
        TestServer.awaitMain { sensors.pending.size == before + 1 }
    }

    @Test
    fun theFirstPlaceOfTheDayGoesIntoTheHeadersToTheGameAndToTheServerOnce() {
        GlobalInstance.token = server.register().token
        // A GPS fix whose location info carries city code "289". The assertions below look for
        // that same code in the service, the headers and the bridge.
        LocationClient.place = BDLocation(31.2, 121.5, BDLocation.TypeGpsLocation, LocationInfo("289", 31.2, 121.5))
        val uploaded = server.locations.size

        LocationService.addCallback(PermissionsHelper)
        LocationService.start()
        TestServer.awaitMain { server.locations.size == uploaded + 1 }
        assertEquals("289", LocationService.city)
        assertTrue(Common.headers.containsValue("289"))
        // The last message sent to the game carries the city as CityCode(289).
        assertEquals(CityCode(289), NativeCallCocosBridge.sent.last().second)

        LocationService.addCallback(PermissionsHelper)
        LocationService.start()
        // Runs queued main-thread work and waits a little. The upload count must then be
        // unchanged: the second start sends no further location to the server.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(300)
        assertEquals(uploaded + 1, server.locations.size)
    }
}
