// Stand-in for the ad aggregator's session (the coohua adsdkgroup SDK, not served): it keeps what the app
// starts it with (context, token, user property, the ad networks' app ids) and reports the TT part ready.
package adsdk

import android.app.Application
import android.content.Context
import callback.InitCallback
import com.coohua.adsdkgroup.hit.UserProperty
import com.coohua.adsdkgroup.model.AdAuthCustomerController

class Session private constructor() {
    var context: Context? = null
        private set
    var userProperty: UserProperty? = null
    var token: String? = null
        private set
    var testEnv = false
        private set
    val appIds = HashMap<String, String>()
    var controller: AdAuthCustomerController? = null
        private set
    var refreshes = 0
        private set

    fun start(context: Context, application: Application, token: String?, appId: Int, product: String,
              channelMatched: Boolean, enabled: Boolean, controller: AdAuthCustomerController) {
        this.context = context
        this.token = token
        this.controller = controller
    }

    fun setTestEnv(test: Boolean) {
        testEnv = test
    }

    fun setGdtAppId(id: String) {
        appIds["gdt"] = id
    }

    fun setKsAppId(id: String) {
        appIds["ks"] = id
    }

    fun setTtAppId(id: String, callback: InitCallback) {
        appIds["tt"] = id
        callback.onTTInitCallback(true)
    }

    fun setToken(token: String?) {
        this.token = token
    }

    fun refresh() {
        refreshes++
    }

    fun getSdkVersion() = SDK_VERSION

    fun isLoggedIn() = !token.isNullOrEmpty()

    fun userId(): String = userProperty?.userid?.toString() ?: ""

    companion object {
        const val SDK_VERSION = "stand-in"
        private val session = Session()

        @JvmStatic fun instance() = session
        @JvmStatic fun getInstance() = session
        @JvmStatic fun current() = session

        /** Starts the aggregator's own reporting; the stand-in has none. */
        @JvmStatic fun start() {}
    }
}
