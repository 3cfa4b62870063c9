/*
 * Runs the app's startup permission requests and the device-identity, analytics and location setup
 * that follows them. applyPermissions either picks a PermissionConf from the global config, when
 * App.isDebugMode() is true, or asks for a fixed list through XXPermissions or RxPermissions.
 * Except where the user is sent to the settings screen or the request stream errors, each path
 * ends by running initAfterPermission and then the caller's block. initAfterPermission starts
 * SensorsData once, then starts location and device-info collection only for permissions already
 * granted. initialize separately resolves a device identifier into the shared Common headers and
 * params, and sets pendingStart for setupSensors when that fails.
 */
package com.bradero.jyxyx.helper

import analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.usecase.CheckResultUseCase
import app.util2.SystemHelper
import codec.StringDecoder
import com.dreamlin.base.call.DCall
import com.dreamlin.data_core.interceptor.Common
import com.dreamlin.data_core.share.CoreMMKV
import com.dreamlin.device.DeviceInfo
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.bradero.jyxyx.application.App
import com.bradero.jyxyx.common.repository.MiddleRepository
import com.bradero.jyxyx.config.ProConfigs
import com.bradero.jyxyx.entity.CityCode
import com.bradero.jyxyx.entity.Permission
import com.bradero.jyxyx.entity.PermissionConf
import com.bradero.jyxyx.global.GlobalInstance
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.tencent.bugly.crashreport.CrashReport
import app.location.LocationService
import deviceid.DeviceId
import deviceid.ResultListener
import kotlinx.coroutines.GlobalScope
import org.cocos2dx.javascript.bridge.NativeCallCocosBridge
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tbruyelle.rxpermissions2.Permission as RxPermission
import app.report.ReportClient
import sdk.SdkInitializer
import adsdk.Session
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Singleton that keeps every flag and lock in this flow; it is also the LocationService filter
 * that configLocationService registers, so location fixes come back into accepts.
 */
object PermissionsHelper : LocationService.LocationFilter {
    /**
     * Set to true inside the helperLock block of initialize, before any asynchronous
     * DeviceId.fetch has answered. Marked volatile so the unlocked fast-path read in initialize
     * sees the write made under the lock.
     */
    @Volatile
    private var initialized = false

    fun isInitialized() = initialized

    /**
     * Becomes true only after SensorsDataAPI.startWithConfigOptions returns inside setupSensors;
     * checked before and after taking sdkLock.
     */
    private var sdkStarted = false

    /**
     * Set by initialize or EncodedResultCallback.onError when no device identifier could be
     * fetched. setupSensors clears it and calls Session.start only if it is already true when the
     * SDK starts; a later set stays true and is only visible through isPendingStart.
     */
    private var pendingStart = false

    /**
     * Serialises SDK startup in setupSensors and nothing else.
     */
    private val sdkLock = ReentrantLock();

    /**
     * Guards the one-time body of initialize; it is separate from sdkLock, so the two setups never
     * wait on each other.
     */
    private val helperLock = ReentrantLock();

    /**
     * 定位网络使用用例
     * 定义为惰性单例，确保在首次使用时才初始化，且线程安全。
     */
    private val lbsUseCase: CheckResultUseCase by lazy {
        // Built on first access from MiddleRepository.Share.repository, so that repository must be
        // ready before the first location upload.
        CheckResultUseCase(MiddleRepository.Share.repository)
    }

    /**
     * 设置位置定位过滤器
     */
    private fun configLocationService() {
        // Clears existing callbacks first, so repeated permission flows leave this object
        // registered once and as the only filter.
        LocationService.run {
            clearCallbacks()
            addCallback(this@PermissionsHelper)
        }
    }

    /**
     * 定位回调：每天首次收到定位时更新城市码并上传定位信息
     */
    override fun accepts(
        latitude: Double, longitude: Double, city: String, force: Boolean
    ): Boolean {
        // The day of the year (1 to 366) is the key for the once-per-day rule below.
        val calendar = Calendar.getInstance(Locale.CHINA)
        val day = calendar.get(Calendar.DAY_OF_YEAR)

        // Without a non-empty token nothing is stored, so the next fix on the same day tries
        // again.
        if (GlobalInstance.token?.isNotEmpty() == true) {
            val mmkv = CoreMMKV.mmkv

            // Defaults to 0, which no DAY_OF_YEAR value equals, so the first fix after install
            // always passes. For example, a stored 37 and a current day of 38 lead to an upload.
            val lastUploadDay = mmkv.decodeInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)

            if (day != lastUploadDay) {
                if (city != null) {
                    // Puts the raw city string into the shared request headers, then pushes it to
                    // the Cocos side as a numeric city code.
                    Common.headers[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = city
                    notifyCityCode(city)
                }
                // The day is stored before the upload starts, so a failed upload is not retried
                // until the day changes.
                mmkv.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), day)
                uploadLocation()
            }
        }
        // Returns true on every path, whether or not anything was uploaded.
        return true
    }

    fun notifyCityCode(city: String?) {
        // The city string is sent as an integer. For example, "310000" becomes 310000, while null
        // or a non-numeric "abc" becomes 0.
        NativeCallCocosBridge.CallbackFunction(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .callback(CityCode(city?.toIntOrNull() ?: 0))
    }

    /**
     * 上传定位信息
     */
    private fun uploadLocation() {
        // May be null. Then each location field in the map below is null, while the token payload
        // still defaults to "" and the two fixed entries stay 0.0.
        val locationInfo = LocationService.locationInfo

        // Runs on GlobalScope, so the request is not tied to any activity and can outlive the
        // caller.
        lbsUseCase(
            mapOf(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to (GlobalInstance.tokenPayload ?: ""),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to 0.0,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to 0.0,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to locationInfo?.longitude,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to locationInfo?.latitude,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to locationInfo?.antennaCode,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to locationInfo?.distance,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to locationInfo?.city,
            ),
            GlobalScope
        ) {
            // Failures only print a stack trace and successes are ignored, so a failed upload
            // leaves no state to retry from.
            it.fold(::logRequestError) {}
        }
    }

    /**
     * 请求上报失败处理方法
     */
    private fun logRequestError(e: Throwable) {
        e.printStackTrace()
    }


    /**
     * Configure SensorsData SDK
     */
    private fun setupSensors() {
        // Unlocked fast path. The second check under sdkLock stops two threads that both passed
        // here from starting the SDK twice.
        if (sdkStarted) return

        sdkLock.withLock {
            if (sdkStarted) return

            // 构造神策上报地址
            val sensorUrl =
                if (ProConfigs.isTestEnv) StringDecoder.decode(byteArrayOf(), byteArrayOf())
                else StringDecoder.decode(byteArrayOf(), byteArrayOf())

            // 创建配置类
            val options = SAConfigOptions(sensorUrl)
            // 关闭 Log
            options.enableLog(false)

            // 通过 options 初始化 SDK
            SensorsDataAPI.startWithConfigOptions(App.instance, options)

            // Set only after startup succeeds. If startWithConfigOptions throws, the lock is
            // released with sdkStarted false and a later call tries again.
            sdkStarted = true
            // This first tracking call runs only after the SDK has started.
            AnalyticsTracker.trackBooleanEvent(App.isDebugMode())

            // 有待处理的启动时立即执行
            if (pendingStart) {
                pendingStart = false
                // Consumes a start that initialize deferred because no device identifier was
                // available.
                Session.start()
            }

            // Runs on every first successful start, after the pending-start check.
            SdkInitializer.initialize(App.instance, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * 初始化
     */
    fun initialize(context: Context? = null, call: DCall<String>? = null) {
        // 初始化传入的context
        context?.let { DeviceInfo.instance.attach(it) }

        //已经完成初始化，直接返回
        if (initialized) {
            // Reads the identifier that EncodedResultCallback stored, defaulting to "". A call
            // that arrives before the first asynchronous fetch has answered therefore spreads and
            // returns the empty string.
            val androidId = CoreMMKV.mmkv.decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")

            // Header and param are rewritten on every call, so values cleared elsewhere are
            // restored from storage.
            Common.headers[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = androidId
            Common.params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = androidId

            call?.back(androidId)

            // Device info is reported on every repeat call, not only the first.
            reportDeviceInfo()
            return
        }

        helperLock.withLock {
            // [Double-Checked Locking 双重效验锁模式]
            // 拿到锁时，再次检查状态
            if (initialized) {
                // Same steps as the fast path, for a thread that waited on helperLock while
                // another one finished the first initialisation.
                val androidId = CoreMMKV.mmkv.decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")

                Common.headers[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = androidId
                Common.params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = androidId

                call?.back(androidId)

                reportDeviceInfo()

                return
            }

            // Basic info uses App.instance, not the passed context, so it works when context is
            // null.
            DeviceInfo.instance.collectBasicInfo(App.instance)
            // The nullable context is passed straight to DeviceId. The result reaches call
            // asynchronously through EncodedResultCallback, after this method has returned.
            if (DeviceId.isSupported(context)) {
                DeviceId.fetch(
                    context, EncodedResultCallback(call)
                )
            } else {
                // Without support, the caller gets "" at once and SDK Session start is deferred to
                // setupSensors.
                call?.back("")
                this@PermissionsHelper.pendingStart = true
            }
            // 标记此时已初始化，为下次调入做铺垫
            initialized = true;
        }
    }

    /**
     * 请求权限
     */
    private fun requestPermissions(
        context: Context, activity: FragmentActivity, block: () -> Unit
    ) {
        // Collects at most four permissions. Each is added when it is not granted or is revoked,
        // and the first only below Android Q.
        val permissions = ArrayList<String>()
        val rx = RxPermissions(activity)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && (!rx.isGranted(StringDecoder.decode(byteArrayOf(), byteArrayOf())) || rx.isRevoked(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ))
        ) {
            permissions.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        if (!rx.isGranted(StringDecoder.decode(byteArrayOf(), byteArrayOf())) || rx.isRevoked(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            permissions.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        if (!rx.isGranted(StringDecoder.decode(byteArrayOf(), byteArrayOf())) || rx.isRevoked(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            permissions.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        if (!rx.isGranted(StringDecoder.decode(byteArrayOf(), byteArrayOf())) || rx.isRevoked(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            permissions.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        // Nothing missing means no prompt and no tracking: block runs right away.
        if (permissions.isEmpty()) {
            block()
            return
        }
        val permissionsArray = permissions.toTypedArray()
        try {
            // Chooses between the XXPermissions path and the RxPermissions path.
            if (GlobalInstance.isNormalVariant()) {
                AnalyticsTracker.initAndTrackWithLog(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // A second check through XXPermissions. If it finds everything granted, block runs
                // without a prompt, even though the RxPermissions checks above found something
                // missing.
                val preshowRequestsAll = ArrayList<String>()
                for (permission in permissions) {
                    if (!XXPermissions.isGranted(
                            activity, permission
                        )
                    ) {
                        preshowRequestsAll.add(permission)
                    }
                }
                if (preshowRequestsAll.isEmpty()) {
                    AnalyticsTracker.initAndTrackWithLog(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    block()
                } else {
                    Log.d(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + permissions
                    )
                    // Requests the full list, not only preshowRequestsAll. The answer arrives
                    // later in PermissionRequestCallback.
                    XXPermissions.with(context).permission(permissions)
                        .request(PermissionRequestCallback(context, activity, block))
                }
                // Runs right after the request is launched, before the user has answered.
                AnalyticsTracker.initAndTrackWithLog(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            } else {
                AnalyticsTracker.initAndTrackWithLog(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // requestEachCombined emits one combined result for the whole array, so
                // handlePermissionResult runs once per request round.
                rx.requestEachCombined(*permissionsArray).subscribe({ permission ->
                    // 结果处理
                    handlePermissionResult(block, context, activity, permission)
                }, { throwable ->
                    // 异常处理
                    logRequestError(throwable)
                })

                AnalyticsTracker.initAndTrackWithLog(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        } catch (e: Exception) {
            // A synchronous failure is sent to the crash reporter, and block still runs so startup
            // goes on without the permissions.
            e.printStackTrace()
            CrashReport.postCatchedException(e)
            // 异常时执行回调
            block()
        }
    }

    /**
     * 处理权限请求结果
     */
    private fun handlePermissionResult(
        block: () -> Unit, context: Context, activity: FragmentActivity, permission: RxPermission
    ) {
        when {
            // The combined result is granted only when every requested permission was granted.
            permission.granted -> {
                // 全部授予
                AnalyticsTracker.initAndTrackWithLog(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )

                block()
            }

            // Some permission can still be asked again. The whole list is rebuilt from current
            // grants and asked again, so this can repeat for as long as the user keeps denying
            // without choosing never ask again.
            permission.shouldShowRequestPermissionRationale -> {
                // 部分授权
                AnalyticsTracker.initAndTrackWithLog(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )

                requestPermissions(context, activity, block)
            }

            else -> {
                // 拒绝授权
                AnalyticsTracker.initAndTrackWithLog(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )

                block()
            }
        }
    }


    /**
     * 初始化各种接口申请
     */
    fun applyPermissions(
        context: Context, activity: FragmentActivity, block: () -> Unit
    ) {
        // Only this branch reads the per-channel config; otherwise the fixed list in
        // requestPermissions is used.
        if (App.isDebugMode()) {
            // 从配置匹配
            val config = GlobalInstance.config
            val permissionList = config?.permissions
            // 先尝试获取精确匹配（channel包含当前渠道）
            val conf = permissionList?.firstOrNull {
                it.channel.split(',').contains(DeviceInfo.instance.getChannel()) &&
                    SystemHelper.compareVersions(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()), it.version
                    ) != -1
            } ?: permissionList?.firstOrNull {
                // Second choice is an entry whose channel equals a fixed value, when the current
                // channel starts with a given prefix.
                it.channel == StringDecoder.decode(byteArrayOf(), byteArrayOf()) && DeviceInfo.instance.getChannel()
                    .startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf())) && SystemHelper.compareVersions(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()), it.version
                ) != -1
            } ?: permissionList?.firstOrNull {
                // Last choice is an entry whose channel equals a fixed value, with no check on the
                // current channel.
                it.channel == StringDecoder.decode(byteArrayOf(), byteArrayOf()) && SystemHelper.compareVersions(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()), it.version
                ) != -1
            }

            if (conf != null) {
                applyConfigPermissions(context, activity, conf, block = {
                    initAfterPermission(activity)
                    block()
                })
            } else {
                // Without a matching entry, no permission is asked at all and setup goes straight
                // on.
                initAfterPermission(activity)
                block()
                Log.d(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + conf
                )
            }

            return
        }
        // The wrapped block makes sure initAfterPermission runs before the caller's block on every
        // path that reaches block.
        requestPermissions(context, activity, block = {
            initAfterPermission(
                activity
            ); block()
        });
    }

    /**
     * 进行真正地权限申请
     */
    private fun applyConfigPermissions(
        context: Context, activity: FragmentActivity, conf: PermissionConf, block: () -> Unit
    ) {
        val needPermissions = ArrayList<String>()
        val rx = RxPermissions(activity)
        // Links each requested permission name to its config entry, so handleApplyResult can look
        // up force for a denied name.
        val mappingPermissions = HashMap<String, Permission>()

        // 判断所需权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && conf.phone.apply) {
            // With force, the permission is asked on every call while it is missing. Without
            // force, it is asked at most once per two days, whether or not it is granted.
            if (conf.phone.force) {
                if (!rx.isGranted(StringDecoder.decode(byteArrayOf(), byteArrayOf())) || rx.isRevoked(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    needPermissions.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    mappingPermissions[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = conf.phone
                }
            } else {
                val mmkv = CoreMMKV.mmkv
                val time: Long = mmkv.decodeLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
                val currentTime = System.currentTimeMillis()
                // 2 × 24 × 60 × 60 × 1000 = 172,800,000 ms, so two days. The stored time defaults
                // to 0, which makes the first check pass.
                if (currentTime - time >= 2L * 24 * 60 * 60 * 1000) {
                    needPermissions.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    mappingPermissions[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = conf.phone
                    // The time is saved when the permission is put in the list, before the user
                    // answers, so a denial still waits two days.
                    mmkv.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), currentTime)
                }
            }
        }

        if (conf.location.apply) {
            if (conf.location.force) {
                if (!rx.isGranted(StringDecoder.decode(byteArrayOf(), byteArrayOf())) || rx.isRevoked(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    needPermissions.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    mappingPermissions[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = conf.location
                }
            } else {
                val mmkv = CoreMMKV.mmkv
                val time: Long = mmkv.decodeLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
                val currentTime = System.currentTimeMillis()
                if (currentTime - time >= 2L * 24 * 60 * 60 * 1000) {
                    needPermissions.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    mappingPermissions[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = conf.location
                    mmkv.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), currentTime)
                }
            }
        }
        if (conf.storage.apply) {
            if (conf.storage.force) {
                if (!rx.isGranted(StringDecoder.decode(byteArrayOf(), byteArrayOf())) || rx.isRevoked(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    needPermissions.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    mappingPermissions[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = conf.storage
                }
                // The storage group adds two permissions, each linked to conf.storage.
                if (!rx.isGranted(StringDecoder.decode(byteArrayOf(), byteArrayOf())) || rx.isRevoked(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    needPermissions.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    mappingPermissions[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = conf.storage
                }
            } else {
                val mmkv = CoreMMKV.mmkv
                val time: Long = mmkv.decodeLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
                val currentTime = System.currentTimeMillis()
                // Both storage permissions share one timestamp and are added together, without
                // checking whether either is already granted.
                if (currentTime - time >= 2L * 24 * 60 * 60 * 1000) {
                    needPermissions.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    mappingPermissions[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = conf.storage

                    needPermissions.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    mappingPermissions[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = conf.storage
                    mmkv.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), currentTime)
                }
            }

        }

        if (needPermissions.isEmpty()) {
            block()
            return
        }
        val candidates: Array<String> = needPermissions.toTypedArray()
        try {
            // Starts an asynchronous request. Only a synchronous throw reaches the catch below;
            // stream errors go to logApplyError, which does not run block.
            rx.requestEachCombined(*candidates).subscribe({ permission ->
                // 结果处理
                handleApplyResult(
                    block, mappingPermissions, context, activity, conf, permission
                )
            }, { throwable ->
                // 异常处理
                logApplyError(throwable)
            })
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReport.postCatchedException(e)
            // 异常时执行回调
            block()
        }
    }

    /**
     * 处理权限申请结果
     */
    private fun handleApplyResult(
        block: () -> Unit,
        mappingPermissions: HashMap<String, Permission>,
        context: Context,
        activity: FragmentActivity,
        conf: PermissionConf,
        it: RxPermission
    ) {
        when {
            it.granted -> block()
            it.shouldShowRequestPermissionRationale -> {
                // RxPermissions joins the combined permission names with commas and spaces, so
                // each piece is trimmed before the lookup.
                val denied = it.name.split(',')
                // Asks again only if some forced permission is involved. On the next pass,
                // non-forced ones are skipped because their timestamps were just saved.
                val retry = denied.any { perm ->
                    mappingPermissions[perm.trim()]?.force == true
                }
                if (retry) applyConfigPermissions(context, activity, conf, block) else block()
            }

            else -> {
                val denied = it.name.split(',')
                // Any forced permission denied with never ask again sends the user to the settings
                // screen.
                val goSetting = denied.any { perm ->
                    mappingPermissions[perm.trim()]?.force == true
                }
                if (goSetting) {
                    val intent =
                        Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    intent.data = Uri.fromParts(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()), activity.packageName, null
                    )
                    // block is not run on this path. 34 is the request code the result comes back
                    // under.
                    activity.startActivityForResult(intent, 34)
                } else {
                    block()
                }
            }
        }
    }

    /**
     * 处理权限申请的错误情况
     */
    private fun logApplyError(e: Throwable) {
        e.printStackTrace()
    }

    /**
     * 从缓存恢复设备信息，并判断是否有缺失
     */
    fun isDeviceInfoMissing(): Boolean {
        // Copies the stored android id, install time and system version back into DeviceInfo. The
        // last two default to "" when missing.
        val info: DeviceInfo = DeviceInfo.instance
        info.setAndroidId(CoreMMKV.mmkv.decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), null))
        info.setInstallTime(CoreMMKV.mmkv.decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), null) ?: "")
        info.setSystemVersion(CoreMMKV.mmkv.decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), null) ?: "")

        val token = CoreMMKV.mmkv.decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        // The stored token, defaulting to "", is also put back into the request headers.
        Common.headers[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = token

        // True when either the android id or the token is null or empty. For example, a stored id
        // with an empty token still counts as missing.
        return info.getAndroidId().isNullOrEmpty() || token.isNullOrEmpty()
    }

    /**
     * 已授权时开始定位并采集设备信息
     */
    private fun startLocationIfPermitted(context: Context) {
        // Each collection step checks its own permission at call time, so a partial grant still
        // starts whatever it allows.
        if (ContextCompat.checkSelfPermission(
                context,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            configLocationService()
            LocationService.start()
        }

        // 获取其他设备信息
        if (ContextCompat.checkSelfPermission(
                context,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ) == PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(
                context,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            DeviceInfo.instance.collectStorageInfo(App.instance)
        }

        if (ContextCompat.checkSelfPermission(
                context,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            DeviceInfo.instance.collectDeviceId(App.instance)
            DeviceInfo.instance.collectPhoneInfo(App.instance)
        }
    }

    /**
     * 权限申请结束后初始化神策、上报并开始定位
     */
    fun initAfterPermission(context: Context) {
        // Called first so the SDK is running before the tracking call below and before location
        // setup.
        setupSensors()
        AnalyticsTracker.trackPairEvent(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )

        startLocationIfPermitted(context)
    }

    private fun reportDeviceInfo() {
        // Sends the token payload, the channel, the token (defaulting to ""), the system SDK level
        // as text, the fixed value 1229, a header value, the device id, brand and model. A missing
        // header becomes the text "null" through toString.
        ReportClient.getInstance().report(
            GlobalInstance.tokenPayload,
            DeviceInfo.instance.getChannel(),
            GlobalInstance.token ?: "",
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            Build.VERSION.SDK_INT.toString(),
            1229,
            Common.headers[StringDecoder.decode(byteArrayOf(), byteArrayOf())].toString(),
            DeviceInfo.instance.getDeviceId(),
            Build.BRAND,
            DeviceInfo.instance.getDeviceModel(),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            App.instance.applicationContext
        )

    }


    /**
     * Answer handler for the XXPermissions path; it keeps the same context, activity and block so
     * it can ask again.
     */
    private class PermissionRequestCallback(
        private val context: Context, private val activity: FragmentActivity, private val block: () -> Unit
    ) :
        OnPermissionCallback {
        /**
         * Both branches run block; they differ only in the tracking event.
         */
        override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
            if (doNotAskAgain) {
                AnalyticsTracker.initAndTrackWithLog(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                block()
            } else {
                AnalyticsTracker.initAndTrackWithLog(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                block()
            }
        }

        override fun onGranted(allPermissions: MutableList<String>, all: Boolean) {
            // A partial grant asks again through requestPermissions, which rebuilds the list from
            // current grants.
            if (!all) {
                AnalyticsTracker.initAndTrackWithLog(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                requestPermissions(context, activity, block)
            } else {
                AnalyticsTracker.initAndTrackWithLog(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                block()
            }
        }

    }

    private class EncodedResultCallback(private val call: DCall<String>?) : ResultListener {
        override fun onSuccess(androidId: String?) {
            // A null identifier is neither stored nor put into headers, but it is still passed to
            // call.
            if (androidId != null) {
                CoreMMKV.mmkv.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), androidId)
                Common.headers[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = androidId
                Common.params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = androidId

                // Reports only after the new identifier is in the headers, so the report's header
                // value reflects it.
                reportDeviceInfo()
            }

            call?.back(androidId)
        }

        /**
         * Reports with whatever headers are already set, returns "" to the caller and defers SDK
         * Session start to setupSensors.
         */
        override fun onError(e: Exception?) {
            reportDeviceInfo()

            e?.printStackTrace()
            call?.back("")
            pendingStart = true
        }
    }

    /**
     * Forwards the result only: it stores nothing, touches no header and reports nothing, unlike
     * EncodedResultCallback.
     */
    private class BackCallback(private val call: DCall<String>?) : ResultListener {
        override fun onSuccess(androidId: String?) {
            call?.back(androidId)
        }

        override fun onError(e: Exception?) {
            call?.back("")
        }
    }

    /**
     * 获取标识并回调
     */
    fun fetchDeviceId(context: Context, call: DCall<String>?) {
        // Can be called at any time; it does not touch initialized or pendingStart.
        if (DeviceId.isSupported(context)) {
            DeviceId.fetch(context, BackCallback(call))
        } else {
            call?.back("")
        }
    }

    fun isSdkStarted(): Boolean = sdkStarted
    fun isPendingStart(): Boolean = pendingStart
}
