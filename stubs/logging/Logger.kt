// Stand-in for the ad aggregator's logger (coohua adsdkgroup SDK, not served): logs when enabled.
package logging

import android.util.Log

object Logger {
    @JvmStatic
    var enabled = false

    @JvmStatic
    fun log(message: String?) {
        if (enabled) Log.d("adsdk", message.orEmpty())
    }
}
