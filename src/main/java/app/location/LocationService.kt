/*
 * Singleton wrapper around the Baidu LocationClient that requests a location, keeps the last valid
 * coordinates and city, and passes each result to registered filters. start builds a client,
 * registers the receiver, applies the options and starts it. The receiver stops the client and
 * drops it after the first valid fix. Each filter stays registered until it accepts a result, so
 * one callback can wait through failed attempts.
 */
package app.location

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.location.LocationInfo
import com.bradero.jyxyx.application.App

import ad.manager.DebugLog

object LocationService {
    private var locationClient: LocationClient? = null

    var locationInfo: LocationInfo? = null
    var latitude = 0.0
        private set
    var longitude = 0.0
        private set
    @JvmField
    var city = ""

    private val locationListener = LocationReceiver()
    private val callbacks = mutableListOf<LocationFilter>()
    /**
     * The options reach the client only when one exists, so calling this before start has no
     * effect. start calls it right after creating the client.
     */
    fun applyOptions() {
        val option = LocationClientOption()
        option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving) //设置定位模式
        option.setIsNeedAddress(true)
        option.setCoorType(codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        option.setScanSpan(0)
        option.setOpenGps(true)
        option.setLocationNotify(true)
        option.setIgnoreKillProcess(false)
        option.SetIgnoreCacheException(true)
        // The timeout is in milliseconds, so 300000 is five minutes.
        option.setWifiCacheTimeOut(300000)
        option.setEnableSimulateGps(false)
        if (locationClient != null) {
            locationClient!!.setLocOption(option)
        }
    }

    fun start(): LocationService {
        try {
            // Each call builds a new client. Any exception is printed and swallowed, and the
            // object is returned for chaining either way.
            locationClient = LocationClient(App.instance)
            locationClient!!.registerLocationListener(locationListener)
            applyOptions()
            locationClient!!.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return this
    }

    fun stop() {
        if (locationClient != null) {
            locationClient!!.stop()
            // Clearing the reference makes the next start create a fresh client.
            locationClient = null
        }
    }

    private fun setLoading(flag: Boolean) {
    }

    fun clearCallbacks() {
        try {
            callbacks.clear()
        }catch (ex:Exception){
            ex.printStackTrace()
        }
    }

    /**
     * Null filters and filters already present (by equals) are ignored, so each filter is asked at
     * most once per result.
     */
    fun addCallback(filter: LocationFilter?) {
        if (filter == null) {
            return
        }
        if (!callbacks.contains(filter)) {
            callbacks.add(filter)
        }
    }

    class LocationReceiver : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation) {
            val lati = location.latitude
            val longti = location.longitude
            val errCode = location.locType
            // Double.MIN_VALUE marks a missing fix. The stored coordinates and city keep their
            // previous values, and only the error code is logged.
            if (lati == Double.MIN_VALUE) {
                setLoading(true)
                DebugLog.log(codec.StringDecoder.decode(byteArrayOf(),
                    byteArrayOf() ) + errCode)
            } else {
                latitude = lati
                longitude = longti
                locationInfo = location.locationInfo
                locationInfo?.let {
                    it.city?.let { name -> city = name }
                }
                setLoading(false)
                stop()
            }
            // Walk the filters newest first; a filter that accepts the result is removed
            for (i in callbacks.indices.reversed()) {
                val filter = callbacks[i]
                if (filter.accepts(
                        latitude,
                        longitude,
                        city,
                        errCode == BDLocation.TypeCriteriaException || (latitude==0.0&&longitude==0.0)
                    )
                ) {
                    // Removing at the current index while walking downward leaves the lower, not
                    // yet visited indices in place.
                    callbacks.remove(filter)
                }
            }
        }
    }

    interface LocationFilter {
        fun accepts(latitude: Double, longitude: Double, city: String, isFailure: Boolean): Boolean
    }
}
