package util

import android.util.Log
import com.bradero.jyxyx.application.App

/** The app's log: messages go to the system log, debug ones only in debug mode. */
object LogUtil {
    private const val TAG = "app"

    val instance get() = this

    fun info(message: String) {
        Log.i(TAG, message)
    }

    fun debug(message: String) {
        if (App.isDebugMode()) Log.d(TAG, message)
    }
}
