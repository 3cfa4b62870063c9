/*
 * Keeps the process-wide session state (token, user and config) in one lifecycle-observing
 * singleton, with flags derived from it. On create it starts the database and MMKV first, restores
 * the token through its setter, which also updates the shared request headers and tokenPayload,
 * then loads the user from MMKV and the config from the database. On destroy it drops user and
 * config but keeps the token. The derived flags combine config, App state and device checks.
 */
package com.bradero.jyxyx.global

import ad.manager.DebugLog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.domain.AppSettings
import app.domain.EntityRepository
import codec.StringDecoder
import com.arialyy.aria.core.Aria
import com.dreamlin.base.ui.BaseApplication
import com.dreamlin.data_core.database.CoreDatabase
import com.dreamlin.data_core.helper.GsonHelper
import com.dreamlin.data_core.interceptor.Common
import com.dreamlin.data_core.share.CoreMMKV
import com.dreamlin.device.DeviceInfo
import com.bradero.jyxyx.application.App
import com.bradero.jyxyx.business.market.video.VideoCacheManager
import com.bradero.jyxyx.config.ProConfigs
import com.bradero.jyxyx.entity.CommonConfig
import com.bradero.jyxyx.entity.User
import kotlin.jvm.Volatile

object GlobalInstance :LifecycleObserver{
    //全局 token
    var token:String? = null
        set(value) {
            // Mirrors the token into Common.headers so later requests carry it, and a null token
            // removes that header.
            field = value
            if (value != null){
                Common.headers[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = value

                try {
                    // A token with fewer than two segments throws here, and the catch leaves
                    // tokenPayload at its previous value.
                    tokenPayload = value.split(*charArrayOf())[1]
                }catch (e:IndexOutOfBoundsException){
                    e.printStackTrace()
                }
            } else {
                Common.headers.remove(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    /**
     * Written only by the token setter.
     */
    var tokenPayload: String = ""
        private set

    var user: User? = null

    /**
     * Volatile so a config written by loadConfig on one thread is seen by readers on others.
     */
    @Volatile
    var config: CommonConfig? = null

    /**
     * Lazy, so both query cases share one repository.
     */
    private val appEntitiesRepository by lazy { EntityRepository() }

    private val userQueryCase by lazy {
        UserQueryCase(appEntitiesRepository)
    }

    private val userInsertOrUpdateCase by lazy { UserInsertOrUpdateCase() }
    val userDeleteCase by lazy { UserDeleteCase() }

    private val configQueryCase by lazy {
        ConfigQueryCase(appEntitiesRepository)
    }

    val configInsertOrUpdateCase by lazy { ConfigInsertOrUpdateCase() }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onInit() {
        // The database and MMKV must be ready before the token read, loadUser and loadConfig
        // below.
        CoreDatabase.init(BaseApplication.getContext())
        CoreMMKV.init(BaseApplication.getContext())

        Common.init(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0x388, 0x4cd)

        // The default is an empty string, so a missing stored token still goes through the
        // setter's non-null branch.
        token = CoreMMKV.mmkv.decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf()),"")

        loadUser()

        loadConfig()

        DeviceInfo.init(BaseApplication.getContext())

        App.isInBackground = AppSettings.isEnabled()

        DebugLog.logTagged(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        Aria.init(BaseApplication.getContext())
        VideoCacheManager.ensureCacheDir()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onTerminate() {
        user = null
        config = null
    }

    fun isMockDevice(): Boolean {
        return ProConfigs.mockDevices.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }


    fun isLogDevice(): Boolean {
        return ProConfigs.adLogDevices.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    fun isSpecialDevice(): Boolean {
        return DeviceInfo.getDeviceId() == StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    fun isStoreVariant(): Boolean {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) == StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    fun isInternalVariant(): Boolean {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) == StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    fun isLiteVariant(): Boolean {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) == StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    fun isNormalVariant(): Boolean {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) == StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    fun isTestVariant(): Boolean {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) == StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    fun isQaVariant(): Boolean {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) == StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    fun isPromoVariant(): Boolean {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) == StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    fun loadConfig() {
        // Looks up the row keyed by the CommonConfig class name. If there is no row, config
        // becomes null.
        config = CoreDatabase.database.entitiesDao().query(CommonConfig::class.java.name)?.let { row -> GsonHelper.toEntity(row.entity, CommonConfig::class.java) }
        DebugLog.logTagged(StringDecoder.decode(byteArrayOf(), byteArrayOf())+config)
    }

    fun loadUser() {
        // A missing entry is passed on as an empty string rather than null.
        val msg = CoreMMKV.mmkv.decodeString(User::class.java.name,null) ?: ""
        user =  GsonHelper.toEntity(msg,User::class.java)
    }

    fun logout() {
        token = null
        user = null
        // A delete failure is only printed, and success is ignored.
        userDeleteCase.invoke(User::class.java.name) { it.fold({ e -> e.printStackTrace() }, {}) }
        CoreMMKV.mmkv.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()),"")
    }

    // 无用户、匿名用户或未绑定微信时为 true
    val needLogin: Boolean
        get() {
            // A signed-in, non-anonymous user with a null or empty wxCode still needs login.
            return user == null || user?.isAnonymous == true || user?.wxCode.isNullOrEmpty()
        }

    val shouldShowPaywall: Boolean
        get() {
            // Since && binds tighter than ||, marketReview == false alone shows the paywall. A
            // null config falls through to the App and device checks.
            return config?.marketReview == false ||
                    App.isReady() && !isMockDevice() && !isTestVariant()
        }

    val shouldShowAds: Boolean
        get() {
            // A null config counts as not false here, so only the App and device checks decide.
            return (config?.marketReview != false) && !App.isReady() && !isSpecialDevice()
        }

    val hasAnyProduct: Boolean
        get() {
            return isLogDevice() || isMockDevice() || isTestVariant() || isInternalVariant()
        }

}
