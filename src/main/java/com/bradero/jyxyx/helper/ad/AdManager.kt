/*
 * Sets up the ad layer: it picks a renderer for a numeric ad type, starts the shared Session
 * singleton with device identifiers and a UserProperty, then registers each ad network's app ID
 * from the remote config. Session.instance() is the shared state. initAdSdk calls start before it
 * assigns userProperty and the app IDs. isReady reads the context and userProperty, so ensureInit
 * and updateUserId only fall back to initAdSdk when that setup is incomplete.
 */
package com.bradero.jyxyx.helper.ad

import com.bytedance.sdk.openadsdk.LocationProvider
import com.bytedance.sdk.openadsdk.TTLocation
import com.coohua.adsdkgroup.hit.UserProperty
import com.coohua.adsdkgroup.model.AdAuthCustomerController
import com.dreamlin.base.ui.BaseApplication
import com.dreamlin.data_core.interceptor.Common
import com.dreamlin.data_core.share.CoreMMKV
import com.dreamlin.device.DeviceInfo
import com.dreamlin.utils.ThreadUtils
import com.dreamlin.utils.Toast
import com.bradero.jyxyx.application.App
import com.bradero.jyxyx.config.ProConfigs
import com.bradero.jyxyx.global.GlobalInstance
import com.bradero.jyxyx.security.BytedanceSecurity
import com.tencent.bugly.crashreport.CrashReport

import ad.manager.DebugLog

import ad.render.AdRenderer
import ad.render.DrawAdRenderer
import ad.render.FullNativeAdRenderer
import ad.render.NativeAdRenderer
import ad.render.TemplateAdRenderer

import app.drama.DramaSdkManager

import codec.StringDecoder

import app.location.LocationService

import kotlin.jvm.JvmOverloads

import adsdk.Session

import callback.InitCallback

import logging.Logger

import app.util2.SystemHelper

object AdManager {

    // 1: native (full variant when isMore), 2: draw, 3: template
    fun createAdapter(type: Int, isMore: Boolean): AdRenderer? = when (type) {
        1 -> if (isMore) FullNativeAdRenderer() else NativeAdRenderer()
        2 -> DrawAdRenderer()
        3 -> TemplateAdRenderer()
        else -> null
    }

    @JvmOverloads
    fun getAdapter(type: Int, isMore: Boolean): AdRenderer? {
        // `null.also { }` runs the block and still yields null, so an unknown type such as 4 shows
        // a toast and writes a log line before getAdapter returns null.
        val renderer = createAdapter(type, isMore) ?: return null.also {
            Toast.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        return renderer
    }

    /**
     * Does nothing while GlobalInstance.shouldShowPaywall is set. reInit only reaches
     * UserProperty.setIsColdBoot. s is only appended to the tagged debug log line.
     */
    fun initAdSdk(reInit: Boolean = true, s: String) {
        if (GlobalInstance.shouldShowPaywall) return
        val str = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + s
        DebugLog.logTagged(str)
        val config = GlobalInstance.config
        val refChannels = config?.channels
        // This is false when the config or its channel list is null, so a missing config never
        // marks the channel as matching.
        val equalsChannel = refChannels != null && refChannels.contains(DeviceInfo.channel)

        val configPermissions = GlobalInstance.config?.permissions
        // The permission lookup has three tiers, and each needs the compareVersions result to
        // differ from -1. The first tier splits the entry's channel on commas, so an entry "a,b"
        // matches device channel "b" but not "ab". The later tiers only run when the earlier ones
        // find nothing, and they match fixed channel values instead.
        val channelPermission = configPermissions?.find { item ->
            item.channel.split(',').contains(DeviceInfo.channel) && SystemHelper.compareVersions(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                item.version
            ) != -1
        }
        val findPermission =
            channelPermission ?: configPermissions?.find { item ->
                item.channel == StringDecoder.decode(byteArrayOf(), byteArrayOf()) && DeviceInfo.channel.startsWith(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                ) && SystemHelper.compareVersions(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    item.version
                ) != -1
            }
            ?: configPermissions?.find { item ->
                item.channel == StringDecoder.decode(byteArrayOf(), byteArrayOf()) && SystemHelper.compareVersions(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    item.version
                ) != -1
            }


        // The stored value wins. When nothing is stored, it falls back to a request header, then
        // to an empty string, so oaid is never null.
        val oaid = CoreMMKV.mmkv.decodeString(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            Common.headers[StringDecoder.decode(byteArrayOf(), byteArrayOf())]?.toString() ?: ""
        )


        // A matching permission entry alone is not enough for the first branch. App.isDebugMode()
        // must also be true unless the device is special.
        try {
            // The full device-info controller is only used on special devices or when a permission entry matches
            if (GlobalInstance.isSpecialDevice() || (findPermission != null && App.isDebugMode())) {
                // Every isCanUse* override here returns false, yet IMEI, MAC address, OAID and
                // location are still handed over through their getters.
                Session.instance().start(
                    App.instance.applicationContext, App.instance,
                    GlobalInstance.token, 1229, StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    equalsChannel, true,
                    object : AdAuthCustomerController() {
                        override fun alist(): Boolean = false

                        override fun isCanUsePhoneState(): Boolean = false

                        override fun getDevImei(): String = DeviceInfo.imei
                        override fun getDevOaid(): String = oaid
                        override fun isCanUseWifiState(): Boolean = false
                        override fun getMacAddress(): String = DeviceInfo.macAddress
                        override fun isCanUseWriteExternal(): Boolean = false
                        override fun getTTLocation(): LocationProvider =
                            TTLocation(LocationService.latitude, LocationService.longitude)

                        override fun isCanUseLocation(): Boolean = false

                    })
            } else {
                // Only the OAID is overridden here. Every other controller member keeps the
                // AdAuthCustomerController default.
                Session.instance().start(
                    App.instance.applicationContext, App.instance,
                    GlobalInstance.token, 1229, StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    equalsChannel, true, object : AdAuthCustomerController() {
                        override fun getDevOaid(): String = oaid
                    }
                )
            }
            // This runs after start in both branches. Logging is enabled when either the ad-log
            // flag or the test-env flag is on.
            Session.instance().apply {
                setTestEnv(ProConfigs.isTestEnv)
                Logger.enabled = ProConfigs.isAdLog || ProConfigs.isTestEnv
                Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + GlobalInstance.user?.id)
                // A missing user gives user id 0. The location is fixed at (0.0, 0.0) and does not
                // come from LocationService. isReady stays false until this assignment succeeds.
                userProperty = UserProperty.Builder()
                    .setAppid(1229)
                    .setOaid(oaid)
                    .setMac_Address(DeviceInfo.macAddress)
                    .setUserid(GlobalInstance.user?.id?.toLong() ?: 0)
                    .setActiveChannel(DeviceInfo.channel)
                    .setAnonymous(GlobalInstance.needLogin)
                    .setFilterRegion(false)
                    .setIsColdBoot(reInit)
                    .setVestPackge(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .setProduct(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .setLocation(arrayOf(0.0, 0.0))
                    .build()
            }
        } catch (e: Exception) {
            // A failure during start is reported but not rethrown, so the app-ID registration
            // below still runs.
            e.printStackTrace()
            CrashReport.postCatchedException(
                RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e)
            )
        }

        // Each network's ID is set only when the config supplies it. A null config skips all
        // three, and a failure in one skips the ones after it.
        try {
            GlobalInstance.config?.adConf()?.gdtAppId?.let {
                DebugLog.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                Session.instance().setGdtAppId(it)
            }
            GlobalInstance.config?.adConf()?.ksAppId?.let {
                DebugLog.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                Session.instance().setKsAppId(it)
            }
            GlobalInstance.config?.adConf()?.ttAppId?.let {
                DebugLog.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                Session.instance().setTtAppId(it, object : InitCallback {
                    override fun onFailed(message: String?) {
                        DebugLog.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }

                    // The drama SDK is started from this callback whatever the value of success.
                    // onFailed only logs.
                    override fun onTTInitCallback(success: Boolean) {
                        DramaSdkManager.startSdk(App.instance) { }
                    }
                })
                // Security registration is tied to the presence of ttAppId, so it is skipped when
                // the config has none.
                BytedanceSecurity.apply {
                    registerDataObserver()
                    initSdk(BaseApplication.application)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Unlike the first catch, this report also passes ThreadUtils.mainThread.
            CrashReport.postCatchedException(
                RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e),
                ThreadUtils.mainThread
            )
        }
    }

    /**
     * If no UserProperty exists yet, this runs a full initAdSdk with reInit left at its default
     * true. Otherwise it patches the user id into the existing property and refreshes the token
     * without restarting the session.
     */
    fun updateUserId(s: String) {
        if (GlobalInstance.shouldShowPaywall) return
        try {
            Session.instance().userProperty.let {
                if (it == null) {
                    initAdSdk(s = s)
                } else {
                    it.setUserid(GlobalInstance.user?.id?.toLong() ?: 0)
                    Session.instance().setUserProperty(it)
                    Session.instance().setToken(GlobalInstance.token)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The debug log line is written every time. initAdSdk runs only while isReady is false, and
     * ensureInit passes reInit through, unlike updateUserId.
     */
    fun ensureInit(reInit: Boolean, s: String) {
        val str = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + s
        DebugLog.logTagged(str)
        if (!isReady) initAdSdk(reInit, s)
    }


    /**
     * Both the Session context and userProperty must be non-null. If userProperty is still null
     * after an attempt that threw before assigning it, the next ensureInit call will initialize
     * again.
     */
    val isReady: Boolean
        get() = Session.instance().context != null && Session.instance().userProperty != null
}
