/*
 * Turns app actions into analytics events: each method creates an event builder for one event
 * name, adds its arguments under fixed keys and hands the event on. Most methods use the
 * same-package EventBuilder and its dispatchAsync, so sending happens later on a background
 * thread. Two methods start the Sensors SDK themselves before tracking, and one of them reports
 * through the builder imported from app.tracking instead. Every key and event name comes from
 * StringDecoder at call time.
 */
package analytics

import android.util.Log
import app.tracking.EventBuilder as TrackingEventBuilder
import codec.StringDecoder
import com.bradero.jyxyx.application.App
import com.bradero.jyxyx.config.ProConfigs
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

/**
 * Holds no state; every method builds a fresh builder, so calls never share a payload.
 */
object AnalyticsTracker {

    /**
     * Sends eventName and key as two string properties. A null argument reaches JSONObject.put
     * with a null value, which removes that key, so the event goes out without it.
     */
    fun trackPairEvent(eventName: String?, key: String?) {
        EventBuilder.create(StringDecoder.decode(
                byteArrayOf()
                , byteArrayOf()
        ))
                .putString(StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        , eventName
                )
                .putString(StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        , key
                )
                .dispatchAsync()
    }

    /**
     * Same flow with a single string property; a null content leaves the event with no properties
     * from the caller.
     */
    fun trackSingleEvent(content: String?) {
        EventBuilder.create(StringDecoder.decode(
                byteArrayOf()
                , byteArrayOf()
        ))
                .putString(StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        , content
                )
                .dispatchAsync()
    }

    /**
     * Starts the Sensors SDK, reports through the other tracking builder and logs the values.
     */
    fun initAndTrackWithLog(eventType: String?, action: String?, order: String?) {
        // The SAConfigOptions argument is the server URL the SDK reports to.
        val saConfigOptions = SAConfigOptions(StringDecoder.decode(
                byteArrayOf()
                , byteArrayOf()
        ))
        // Turns off only the SDK's own log output; the Log.d call below still runs.
        saConfigOptions.enableLog(false)
        // Starts the SDK on the caller's thread on every call of this method, so this path does
        // not rely on an earlier start.
        SensorsDataAPI.startWithConfigOptions(App.instance, saConfigOptions)
        // Goes through the app.tracking builder and its track(), not EventBuilder.send, so the
        // permission check and common properties of send are not used here. The first property
        // joins eventType and action with a hyphen: "pay" and "click" give "pay-click", and a null
        // argument appears as the text null.
        TrackingEventBuilder.create(StringDecoder.decode(
                byteArrayOf()
                , byteArrayOf()
        ))
                .putString(StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        , "$eventType-$action"
                )
                .putString(StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        , order
                )
                .track()
        // The log line adds order as a third part, e.g. "pay-click-3".
        Log.d(
                StringDecoder.decode(
                        byteArrayOf()
                        , byteArrayOf()
                ), "$eventType-$action-$order"
        )
    }

    /**
     * Three string properties in one event; null values are dropped as in trackPairEvent.
     */
    fun trackTripleEvent(eventType: String?, position: String?, name: String?) {
        EventBuilder.create(StringDecoder.decode(
                byteArrayOf()
                , byteArrayOf()
        ))
                .putString(StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        , eventType
                )
                .putString(StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        , position
                )
                .putString(StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        , name
                )
                .dispatchAsync()
    }

    /**
     * putObject stores the Boolean as a JSON true or false. The second property is a constant
     * string decoded at call time.
     */
    fun trackBooleanEvent(isVIP: Boolean) {
        EventBuilder.create(StringDecoder.decode(
                byteArrayOf()
                , byteArrayOf()
        ))
                .putObject(StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        , isVIP
                )
                .putString(StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        , StringDecoder.decode(
                        byteArrayOf()
                        , byteArrayOf()
                )
                )
                .dispatchAsync()
    }

    /**
     * Two string properties; a null event or status removes that key.
     */
    fun trackStringPairEvent(event: String?, status: String?) {
        EventBuilder.create(StringDecoder.decode(
                byteArrayOf()
                , byteArrayOf()
        ))
                .putString(StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        , event
                )
                .putString(StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        , status
                )
                .dispatchAsync()
    }

    /**
     * All three values keep their full 64-bit range; nothing checks that endTime comes after
     * startTime.
     */
    fun trackLongEvent(startTime: Long, endTime: Long, priceId: Long) {
        EventBuilder.create(StringDecoder.decode(
                byteArrayOf()
                , byteArrayOf()
        ))
                .putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        , startTime
                )
                .putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        , endTime
                )
                .putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        , priceId
                )
                .dispatchAsync()
    }

    /**
     * Starts the Sensors SDK with the server of the current environment, then tracks the event.
     */
    fun initSensorsAndTrack(eventName: String?) {
        // ProConfigs.isTestEnv picks one of two server URLs, so test and non-test environments
        // report to separate servers.
        val saConfigOptions = SAConfigOptions(if (ProConfigs.isTestEnv)
            StringDecoder.decode(
                    byteArrayOf()
                    , byteArrayOf()
            )
        else
            StringDecoder.decode(
                    byteArrayOf()
                    , byteArrayOf()
            )
        )
        // Turns off only the SDK's own log output.
        saConfigOptions.enableLog(false)
        // Starts synchronously before dispatchAsync queues the event.
        SensorsDataAPI.startWithConfigOptions(App.instance, saConfigOptions)
        EventBuilder.create(StringDecoder.decode(
                byteArrayOf()
                , byteArrayOf()
        ))
                .putString(StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        , eventName
                )
                .dispatchAsync()
    }

    /**
     * Two constant string properties come first, then both indices and the keyword. keyWord is
     * non-null, so unlike the other methods its key is never dropped.
     */
    fun trackIntEvent(clickIndex: Int, seaIndex: Int, keyWord: String) {
        EventBuilder.create(StringDecoder.decode(
                byteArrayOf()
                , byteArrayOf()
        ))
                .putString(StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        , StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                .putString(StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        , StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                .putInt(StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        , clickIndex
                )
                .putInt(StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        , seaIndex
                )
                .putString(StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        , keyWord
                )
                .dispatchAsync()
    }


}
