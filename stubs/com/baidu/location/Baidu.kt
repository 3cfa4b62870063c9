// Stand-in for Baidu's location SDK (not served): a located place and the client's options. The app calls
// the SDK's short member names (t, w, u, q for latitude, longitude, result code and address; the options'
// setters by letter); those are the names here.
package com.baidu.location

import q1.LocationInfo

class BDLocation(
    private val latitude: Double = Double.MIN_VALUE,
    private val longitude: Double = Double.MIN_VALUE,
    private val locType: Int = TYPE_NONE,
    private val address: LocationInfo? = null
) {
    fun t() = latitude
    fun w() = longitude
    fun u() = locType
    fun q() = address

    companion object {
        const val TYPE_GPS = 61
        const val TYPE_NONE = 62
    }
}

class LocationClientOption {
    enum class LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    val settings = HashMap<String, Any?>()

    fun n(mode: LocationMode) = settings.put("mode", mode)
    fun m(value: Boolean) = settings.put("m", value)
    fun j(coordType: String) = settings.put("coorType", coordType)
    fun q(span: Int) = settings.put("scanSpan", span)
    fun p(value: Boolean) = settings.put("p", value)
    fun o(value: Boolean) = settings.put("o", value)
    fun l(value: Boolean) = settings.put("l", value)
    fun a(value: Boolean) = settings.put("a", value)
    fun r(timeout: Int) = settings.put("timeout", timeout)
    fun k(value: Boolean) = settings.put("k", value)
}
