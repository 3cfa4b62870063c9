/*
 * Assembles a flat key-value map of request parameters from device properties, stored preferences,
 * global session state and fixed numbers. Each put method writes one entry into the shared params
 * map and returns the same builder, so calls can be chained. collectAll runs every single-entry
 * helper in a fixed order and then adds further entries directly. Because the backing HashMap
 * replaces the value on an equal key, an entry written later wins over an earlier one. build hands
 * back that same map instance rather than a copy.
 */
package app.params

import android.os.Build
import codec.StringDecoder
import com.dreamlin.common.AlienScreeUtils
import com.dreamlin.data_core.interceptor.Common
import com.dreamlin.data_core.share.CoreMMKV
import com.dreamlin.device.DeviceInfo
import com.dreamlin.extension.view.getScreenHeight
import com.bradero.jyxyx.application.App
import com.bradero.jyxyx.config.ProConfigs
import com.bradero.jyxyx.global.GlobalInstance
import app.location.LocationService
import org.cocos2dx.javascript.AppActivity
import org.cocos2dx.javascript.AppActivityObserver

class ParamsBuilder {
    /**
     * JvmField exposes the map to Java callers as a plain public field with no getter, so Java
     * code can read or change entries directly.
     */
    @JvmField
    val params = HashMap<String, Any?>()

    /**
     * Returns the live backing map, not a snapshot, so any put made after build is still visible
     * through the returned reference.
     */
    fun build(): Map<String, Any?> = params

    fun put(
        key: String,
        value: Any?
    ): ParamsBuilder {
        // HashMap accepts null values, so a null lookup result still creates the key, with null as
        // its value, instead of being skipped.
        params.put(key, value)
        return this
    }

    fun putToken(): ParamsBuilder = put(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        GlobalInstance.token
    )

    fun putCity(): ParamsBuilder = put(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        LocationService.city
    )

    fun putDeviceId(): ParamsBuilder = put(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        DeviceInfo.deviceId()
    )

    fun putManufacturer(): ParamsBuilder = put(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        Build.MANUFACTURER
    )

    fun putDeviceBrand(): ParamsBuilder = put(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        DeviceInfo.deviceBrand()
    )

    /**
     * Fills the map with the full parameter set by calling the twenty helpers first and then
     * adding the inline entries. If two entries share a key, the one written later in this
     * sequence replaces the earlier one.
     */
    fun collectAll(): ParamsBuilder {
        putNetworkType()
        putCachedValue()
        putDeviceId()
        putSdkVersion()
        putDeviceType()
        putManufacturer()
        putModel()
        putDeviceMark()
        putAppTag()
        putDeviceBrand()
        putPackageName()
        putOsVersion()
        putToken()
        putSessionId()
        putDisplayMode()
        putStatusFlag()
        putCodeVersion()
        putScreenHeight()
        putUserPhoto()
        putCity()
        put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            GlobalInstance.tokenPayload
        )
        // MMKV returns the supplied default when the stored key is absent, so a missing preference
        // reads as true here.
        put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            CoreMMKV.mmkv.decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        )
        put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            CoreMMKV.mmkv.decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        )
        put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            1
        )
        put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            1229
        )
        put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            904
        )
        // The flag is inverted: 1 is sent when the paywall should not show, and 0 when it should.
        put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            if (!GlobalInstance.shouldShowPaywall) 1 else 0
        )
        // When config is null, the safe call yields null and the key is stored with a null value.
        put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            GlobalInstance.config?.showStaticAd
        )
        put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            GlobalInstance.config?.staticSkipTimes
        )
        put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            572
        )
        put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            AppActivity.dspModel
        )
        put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            App.isDebugMode()
        )
        put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            Common.headers[StringDecoder.decode(byteArrayOf(), byteArrayOf())]
        )
        put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            GlobalInstance.hasAnyProduct
        )
        // This flag and the next two can only be true in debug mode; in any other build they are
        // false whatever the variant or paywall state.
        put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            GlobalInstance.isPromoVariant() && App.isDebugMode()
        )
        put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            GlobalInstance.isQaVariant() && App.isDebugMode()
        )
        put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            GlobalInstance.shouldShowPaywall && App.isDebugMode()
        )
        return this
    }

    fun putDeviceType(): ParamsBuilder = put(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        DeviceInfo.deviceType()
    )

    /**
     * Picks between two decoded values depending on whether ProConfigs marks the test environment.
     */
    fun putDisplayMode(): ParamsBuilder = put(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        if (ProConfigs.isTestEnv)
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        else
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )

    fun putNetworkType(): ParamsBuilder = put(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        DeviceInfo.networkType()
    )

    /**
     * Spaces are stripped from the model name, so "Pixel 7 Pro" becomes "Pixel7Pro".
     */
    fun putModel(): ParamsBuilder = put(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        Build.MODEL.replace(" ", "")
    )

    /**
     * A missing key falls back to the empty-string default rather than null.
     */
    fun putCachedValue(): ParamsBuilder = put(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        CoreMMKV.mmkv.decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
    )

    fun putAppTag(): ParamsBuilder = put(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )

    fun putOsVersion(): ParamsBuilder = put(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        Build.VERSION.RELEASE
    )

    fun putStatusFlag(): ParamsBuilder = put(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )

    fun putCodeVersion(): ParamsBuilder = put(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        904
    )

    fun putPackageName(): ParamsBuilder = put(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )

    /**
     * Writes a cutout height. With no Cocos activity it uses an unscaled value taken from the
     * application context. Otherwise it rescales the measured cutout to a reference height of
     * 1334: an 80 px cutout on a 2668 px screen gives 80 × (1334 / 2668) = 40, and toInt truncates
     * any fraction.
     */
    fun putScreenHeight(): ParamsBuilder {
        val activity = AppActivityObserver.cocosActivity
        if (activity == null) {
            put(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                AlienScreeUtils.getCutoutHeight(App.instance)
            )
            // Returning here keeps the scaled branch from also running, since that branch needs
            // the activity.
            return this
        }
        // Scaled against a reference height of 1334
        put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            (AlienScreeUtils.measureCutoutHeight(activity) * (1334f / getScreenHeight())).toInt()
        )
        return this
    }

    fun putSdkVersion(): ParamsBuilder = put(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        Build.VERSION.SDK_INT
    )

    fun putUserPhoto(): ParamsBuilder = put(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        GlobalInstance.user?.photoUrl
    )

    /**
     * Stores the same tokenPayload value that collectAll also writes inline, under its own decoded
     * key.
     */
    fun putSessionId(): ParamsBuilder = put(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        GlobalInstance.tokenPayload
    )

    fun putDeviceMark(): ParamsBuilder = put(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        DeviceInfo.deviceMark()
    )
}
