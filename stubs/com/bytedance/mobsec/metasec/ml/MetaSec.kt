// Stand-in for ByteDance's MetaSec security SDK: a manager per app key that keeps the device's ids
// and the events reported to it.
package com.bytedance.mobsec.metasec.ml

import android.content.Context

class MSConfig private constructor(val appKey: String, val deviceId: String, val installId: String, val channel: String) {
    class Builder(private val appKey: String, @Suppress("unused") private val secret: String) {
        private var deviceId = ""
        private var installId = ""
        private var channel = ""
        fun setBDDeviceID(id: String) = apply { deviceId = id }
        fun setInstallID(id: String) = apply { installId = id }
        fun setChannel(value: String) = apply { channel = value }
        fun setClientType(@Suppress("UNUSED_PARAMETER") type: Int) = this
        fun build() = MSConfig(appKey, deviceId, installId, channel)
    }
}

class MSManager(config: MSConfig) {
    var deviceId = config.deviceId
        private set
    var installId = config.installId
        private set
    val reports = mutableListOf<String>()

    fun setBDDeviceID(id: String) {
        deviceId = id
    }

    fun setInstallID(id: String) {
        installId = id
    }

    fun report(event: String) {
        reports += event
    }
}

object MSManagerUtils {
    private val managers = HashMap<String, MSManager>()

    @JvmStatic
    fun init(context: Context, config: MSConfig) {
        managers[config.appKey] = MSManager(config)
    }

    /** Throws NullPointerException before [init], as the SDK does. */
    @JvmStatic
    fun get(appKey: String): MSManager = managers[appKey] ?: throw NullPointerException("MSManagerUtils.init first")
}
