// Stand-in for the maker's base library (com.dreamlin device): what the app reports of the device.
// The callers reach the same facts under several names; each name they use is here.
package com.dreamlin.device

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings

class DeviceInfo private constructor() {
    private var context: Context? = null
    private var deviceId = ""
    private var androidId: String? = null
    private var installTime = ""
    private var systemVersion = ""

    fun attach(context: Context) {
        this.context = context.applicationContext ?: context
    }

    fun collectBasicInfo(context: Context) = attach(context)
    fun collectStorageInfo(context: Context) = attach(context)
    fun collectPhoneInfo(context: Context) = attach(context)

    @SuppressLint("HardwareIds")
    fun collectDeviceId(context: Context) {
        attach(context)
        deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    fun getDeviceId() = deviceId

    fun setAndroidId(id: String?) {
        androidId = id
    }

    fun getAndroidId() = androidId

    fun setInstallTime(time: String) {
        installTime = time
    }

    fun setSystemVersion(version: String) {
        systemVersion = version
    }
    fun getChannel() = CHANNEL
    fun getDeviceModel(): String = Build.MODEL

    companion object {
        private const val CHANNEL = "official"
        val instance = DeviceInfo()

        @JvmField val channel = CHANNEL
        @JvmField val imei = ""
        @JvmField val macAddress = ""

        fun init(context: Context) = instance.collectDeviceId(context)
        fun getDeviceId() = instance.deviceId
        fun deviceId() = instance.deviceId
        fun getChannel() = CHANNEL
        fun deviceBrand(): String = Build.BRAND
        fun deviceType(): String = Build.MODEL
        fun getDeviceName(): String = Build.DEVICE
        fun deviceMark(): String = Build.FINGERPRINT
        fun networkType() = "wifi"
        fun getVersionName(): String = Build.VERSION.RELEASE
        fun getAppVersionName(): String = packageInfo()?.versionName ?: ""
        fun getAppVersionCode(): Long = packageInfo()?.longVersionCode ?: 0L

        private fun packageInfo() = instance.context?.let { it.packageManager.getPackageInfo(it.packageName, 0) }
    }
}
