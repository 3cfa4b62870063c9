package sdk

import android.app.Application
import com.tencent.bugly.crashreport.CrashReport

/**
 * Starts the SDKs that may only run once the user agreed and the permissions were asked: the crash
 * reporter. [initialize] starts them with the app key; [init] again later is a no-op.
 */
object SdkInitializer {
    @Volatile
    var started = false
        private set

    fun initialize(application: Application, appKey: String) {
        if (started) return
        started = true
        CrashReport.initCrashReport(application, appKey, false)
    }

    fun init() {
        if (!started) initialize(com.bradero.jyxyx.application.App.instance, "")
    }
}
