/*
 * Tracks whether the app is in the foreground by counting started activities through lifecycle
 * callbacks. The first start after a background period marks the foreground, may refresh the ad
 * session and records a start time. When the count drops to zero, the tracker marks the
 * background, notifies the listener and logs how long the foreground lasted. Only the start and
 * stop callbacks do any work.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.bradero.jyxyx.global.GlobalInstance
import com.ss.android.downloadlib.activity.TTDelegateActivity

import analytics.AnalyticsTracker
import adsdk.Session

class ForegroundTracker(
    private val listener: ForegroundListener?
) : Application.ActivityLifecycleCallbacks {

    /**
     * Number of starts minus number of stops. The foreground begins when this rises from zero and
     * ends when it falls back to zero or below.
     */
    private var startedActivityCount = 0
    private var inForeground = false
    private var startTimeMillis = 0L

    interface ForegroundListener {
        fun onForeground()
        fun onBackground()
    }

    override fun onActivityStarted(activity: Activity) {
        startedActivityCount = startedActivityCount + 1
        if (startedActivityCount > 0 && !inForeground) {
            // The session is refreshed only when no paywall is pending and the user property
            // reports a product.
            if(!GlobalInstance.shouldShowPaywall){
                if(Session.getInstance().getUserProperty()?.product!=null){
                    Session.getInstance().refresh()
                }
            }
            inForeground = true
            listener?.onForeground()
            startTimeMillis = System.currentTimeMillis()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivityCount = startedActivityCount - 1
        if (startedActivityCount <= 0) {
            inForeground = false
            val endTimeMillis = System.currentTimeMillis()
            // When the last stopped activity is TTDelegateActivity, matched by simple class name,
            // neither the listener nor analytics is told. The foreground flag is already cleared,
            // though, so the next start fires onForeground again and resets the start time.
            if (activity::class.java.simpleName == TTDelegateActivity::class.java.simpleName) {
                return
            }
            listener?.onBackground()
            // The duration is the end time minus the last foreground start. For example, a start
            // at 1000 and an end at 6000 give 5000 ms.
            AnalyticsTracker.trackLongEvent(
                startTimeMillis,
                endTimeMillis,
                endTimeMillis - startTimeMillis
            )
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
