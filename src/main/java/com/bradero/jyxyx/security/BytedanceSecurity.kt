/*
 * Passes the device and install IDs from AppLog into the MSManagerUtils security SDK and reports
 * events through it. initSdk reads the IDs, initializes the SDK with the app key and secret, then
 * reports once. If the device ID is still empty, a retry loop starts. The observer added by
 * registerDataObserver can also push later IDs. Both paths go through updateDeviceIds, which
 * reports again. deviceId and installId are shared mutable state, written from the retry
 * coroutine, observer callbacks and initSdk.
 */
package com.bradero.jyxyx.security

import android.content.Context
import android.util.Log
import app.usecase.MapRequestUseCase
import com.bytedance.applog.AppLog
import com.bytedance.applog.IDataObserver
import com.bytedance.mobsec.metasec.ml.MSConfig
import com.bytedance.mobsec.metasec.ml.MSManagerUtils
import com.dreamlin.device.DeviceInfo
import com.bradero.jyxyx.common.repository.MiddleRepository
import com.bradero.jyxyx.global.GlobalInstance
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import codec.StringDecoder

object BytedanceSecurity {

    private val logTag = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    //数据源
    private val reportSource = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val reportEventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())//上报事件
    /**
     * Written by initSdk and the retry loop only; updateDeviceIds takes an installId parameter
     * that shadows this field and never assigns it.
     */
    private var installId = ""

    private val appKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val appSecret = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    //设备id
    var deviceId: String = ""
        set(value) {
            // Logs only non-empty values, so storing an empty ID from AppLog stays silent.
            field = value;if (value.isNotEmpty()) Log.d(logTag, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + value)
        }

    private val middleRepository by lazy { MiddleRepository.Share.repository }
    /**
     * Lazy, so the repository is first touched only when an upload actually happens.
     */
    private val uploadCase by lazy { MapRequestUseCase(middleRepository) }

    // 3秒后重新获取设备ID，直到获取成功
    private fun initMetaSec() {
        // Each empty read launches another attempt 3000 ms later with no attempt limit; the chain
        // ends only once AppLog.getDid returns a non-empty value.
        GlobalScope.launch(Dispatchers.Default) {
            delay(3000)
            deviceId = AppLog.getDid()
            installId = AppLog.getIid()
            if (deviceId.isNotEmpty()) updateDeviceIds(deviceId, installId) else initMetaSec()
        }
    }

    /**
     * 初始化SDK
     */
    fun initSdk(context: Context) {
        deviceId = AppLog.getDid()
        // The SDK below is still initialized even when the ID is empty; the retry loop supplies
        // the ID later through updateDeviceIds.
        if (deviceId.isEmpty()) initMetaSec()
        installId = AppLog.getIid()
        MSManagerUtils.init(
            context,
            MSConfig.Builder(appKey, appSecret)
                .setBDDeviceID(deviceId)
                .setClientType(1)
                .setChannel(DeviceInfo.channel)
                .setInstallID(installId)
                .build()
        )

        // Uses the default level 0, so this only reports to the SDK and uploads nothing.
        reportEvent(reportEventName)
    }


    private class AppLogObserver : IDataObserver {
        override fun onIdLoaded(s: String, s2: String, s3: String) {
            // Treats the first two arguments as device and install IDs.
            updateDeviceIds(s, s2)
        }

        override fun onRemoteConfigGet(b: Boolean, jsonObject: JSONObject?) {
        }

        override fun onRemoteAbConfigGet(b: Boolean, jsonObject: JSONObject) {
        }

        override fun onAbVidsChange(s: String, s2: String) {
        }

        override fun onRemoteIdGet(
            b: Boolean,
            s: String?,
            s2: String,
            s3: String,
            s4: String,
            s5: String,
            s6: String
        ) {
            // A null s skips the update; s is paired with s3, not s2.
            s?.let { updateDeviceIds(it, s3) }
        }
    }

    /**
     * 更新设备ID
     */
    fun updateDeviceIds(deviceId: String, installId: String) {
        // Unlike reportEvent, manager is used here without a null check; only NullPointerException
        // is caught, and any other exception reaches the caller.
        try {
            val manager = MSManagerUtils.get(appKey)
            // Goes through the logging setter.
            this.deviceId = deviceId
            manager.setBDDeviceID(deviceId)
            manager.setInstallID(installId)
            reportEvent(reportEventName)
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    //注册设备监听者
    fun registerDataObserver() {
        // Creates a new observer instance on every call.
        AppLog.addDataObserver(AppLogObserver())
    }


    //上报事件
    fun reportEvent(message: String, level: Int = 0, model: String? = null, errorCode: Int? = null) {
        try {
            val manager = MSManagerUtils.get(appKey)
            // The safe call skips reporting when no manager is returned, and execution continues.
            manager?.report(message)
            // An upload needs both a non-zero level and a non-empty deviceId, so level 2 with an
            // empty deviceId still uploads nothing.
            if (level == 0) return
            if (deviceId.isNotEmpty()) {
                // Runs on GlobalScope; a failure's stack trace is printed and a success is logged.
                uploadCase.invoke(
                    HashMap<String, Any>().apply {
                        put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), reportSource)
                        put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), GlobalInstance.tokenPayload)
                        put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), deviceId)
                        put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), level)
                        // A missing errorCode is sent as -1 and a missing model as an empty
                        // string.
                        put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), errorCode ?: -1)
                        put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), model ?: "")
                    },
                    GlobalScope
                ) { result ->
                    result.fold(
                        { it.printStackTrace() },
                        { Log.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf())) }
                    )
                }
            }
        } catch (e: Exception) {
            // Catches everything, so reporting never throws to the caller.
            e.printStackTrace()
        }
    }
}
