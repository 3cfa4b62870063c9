/*
 * Collects one analytics event into a JSON payload and sends it through the Sensors SDK. Callers
 * get an instance from create with the event name, chain put calls that return the same builder,
 * and end with dispatchAsync, which runs send on a ThreadUtils worker. send stops early unless
 * PermissionsHelper reports the SDK as started, then merges device, battery, login and app
 * properties into the payload and calls track, flushing only when force is true. The put calls and
 * the background send touch the same JSONObject without locking, so a builder is finished once
 * dispatched.
 */
package analytics

import codec.StringDecoder
import com.dreamlin.base.ui.BaseApplication
import com.dreamlin.data_core.share.CoreMMKV
import com.dreamlin.device.DeviceInfo
import com.dreamlin.receiver.BatteryReceiver
import com.dreamlin.utils.ThreadUtils
import com.bradero.jyxyx.global.GlobalInstance
import com.bradero.jyxyx.helper.PermissionsHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONException
import org.json.JSONObject

/**
 * pageId is the event name passed to track.
 */
class EventBuilder(private val pageId: String) {

    /**
     * A later put with the same key overwrites an earlier one, and the common properties added in
     * send overwrite caller values under the same keys.
     */
    private val payload: JSONObject = JSONObject()

    /**
     * JSONException is caught and printed rather than thrown, so the chain always continues.
     */
    fun putInt(key: String, value: Int): EventBuilder {
        try {
            payload.put(key, value)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return this
    }

    fun putLong(key: String, value: Long): EventBuilder {
        try {
            payload.put(key, value)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return this
    }

    /**
     * A null value removes the key, and a Double that is NaN or infinite raises JSONException,
     * which is swallowed here, so the property is simply absent.
     */
    fun putObject(key: String, value: Any?): EventBuilder {
        try {
            payload.put(key, value)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return this
    }

    /**
     * A null value removes the key instead of storing it.
     */
    fun putString(key: String, value: String?): EventBuilder {
        try {
            payload.put(key, value)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return this
    }

    /**
     * Adds the device, battery and app properties sent with every event.
     */
    fun addCommonProperties(addLocationInfo: Boolean): EventBuilder {
        // All puts share one try, so a failure stops the remaining properties while those already
        // added stay.
        try {
            payload.put(StringDecoder.decode(
                    byteArrayOf()
                    , byteArrayOf()
            ), GlobalInstance.tokenPayload)
            payload.put(StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    , DeviceInfo.getAppVersionName())
            payload.put(StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    , DeviceInfo.getAppVersionCode())
            payload.put(StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    , BatteryReceiver.BATTERY_STATE)
            payload.put(StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    , BatteryReceiver.BATTERY_PERCENT)
            // needLogin is sent as 1 or 0 rather than as a boolean.
            payload.put(StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    , if (GlobalInstance.needLogin) 1 else 0)

            // These two properties are sent as the constant 0 on every event.
            payload.put(StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    , 0)
            payload.put(StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    , 0)

            payload.put(StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    , DeviceInfo.getDeviceName())
            payload.put(StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    , DeviceInfo.getVersionName())
            payload.put(StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    , StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // Reads a stored string from MMKV, falling back to "" when the key is missing.
            payload.put(StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    , CoreMMKV.mmkv.decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            , ""))
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return this
    }

    /**
     * Returns at once; send runs later with force false, so no flush is requested.
     */
    fun dispatchAsync(addLocationInfo: Boolean = false) {
        ThreadUtils.execute { send(false, addLocationInfo) }
    }

    fun send(force: Boolean, addLocationInfo: Boolean) {
        // Without a started SDK the event is dropped silently, not kept for later.
        if (!PermissionsHelper.isSdkStarted()) return
        // Added at send time, so these values reflect the moment of sending.
        addCommonProperties(addLocationInfo)
        // A null shared instance also drops the event silently.
        val sensorsAPI = SensorsDataAPI.sharedInstance(BaseApplication.getContext())
                ?: return
        sensorsAPI.track(pageId, payload)
        // Asks the SDK to upload queued events now; dispatchAsync always passes false.
        if (force) {
            sensorsAPI.flush()
        }
    }

    companion object {
        /**
         * Does the same as the constructor, giving the chain a starting call.
         */
        fun create(pageId: String): EventBuilder {
            return EventBuilder(pageId)
        }
    }
}
