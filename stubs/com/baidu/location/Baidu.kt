// Stand-in for Baidu's location SDK (not served): a located place and the client's options, under the
// SDK's member names.
package com.baidu.location

class BDLocation(
    val latitude: Double = Double.MIN_VALUE,
    val longitude: Double = Double.MIN_VALUE,
    val locType: Int = TypeCriteriaException,
    val locationInfo: LocationInfo? = null
) {
    companion object {
        const val TypeGpsLocation = 61
        const val TypeCriteriaException = 62
    }
}

class LocationClientOption {
    enum class LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    /**
     * The setters here only record each value under a key, and the client in this stub never reads
     * them to decide how it locates, whereas Baidu's client locates by these options.
     */
    val settings = HashMap<String, Any?>()

    fun setLocationMode(mode: LocationMode) = settings.put("locationMode", mode)
    fun setIsNeedAddress(value: Boolean) = settings.put("isNeedAddress", value)
    fun setCoorType(coorType: String) = settings.put("coorType", coorType)
    fun setScanSpan(span: Int) = settings.put("scanSpan", span)
    fun setOpenGps(value: Boolean) = settings.put("openGps", value)
    fun setLocationNotify(value: Boolean) = settings.put("locationNotify", value)
    fun setIgnoreKillProcess(value: Boolean) = settings.put("ignoreKillProcess", value)
    fun SetIgnoreCacheException(value: Boolean) = settings.put("ignoreCacheException", value)
    fun setWifiCacheTimeOut(timeout: Int) = settings.put("wifiCacheTimeOut", timeout)
    fun setEnableSimulateGps(value: Boolean) = settings.put("enableSimulateGps", value)
}
