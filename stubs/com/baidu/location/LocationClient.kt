// Stand-in for Baidu's location SDK (not served): the client, its listener and the located place's details. Outside a test
// it cannot locate, so it answers "no location"; a test sets [LocationClient.place] to answer a place.
package com.baidu.location

import android.content.Context
import android.os.Handler
import android.os.Looper

class LocationInfo(
    @JvmField val city: String? = null,
    @JvmField val latitude: Double = 0.0,
    @JvmField val longitude: Double = 0.0,
    @JvmField val antennaCode: String? = null,
    @JvmField val distance: Float = 0f
)

abstract class BDAbstractLocationListener {
    abstract fun onReceiveLocation(location: BDLocation)
}

class LocationClient(private val context: Context) {
    private val listeners = mutableListOf<BDAbstractLocationListener>()
    var option: LocationClientOption? = null
        private set

    fun registerLocationListener(listener: BDAbstractLocationListener) {
        listeners += listener
    }

    fun setLocOption(option: LocationClientOption) {
        this.option = option
    }

    fun start() {
        val location = place ?: BDLocation()
        Handler(Looper.getMainLooper()).post { listeners.toList().forEach { it.onReceiveLocation(location) } }
    }

    fun stop() {}

    companion object {
        /** The place this device is at; null when it cannot be located. */
        @JvmStatic
        var place: BDLocation? = null
    }
}
