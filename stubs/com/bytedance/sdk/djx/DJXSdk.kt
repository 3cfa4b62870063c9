// Stand-in for ByteDance's short-drama SDK (DJX, not served): it starts, logs the user in through the app's
// router, and makes a home widget: a page listing the dramas, where opening an episode past the free ones
// goes through the unlock listener.
package com.bytedance.sdk.djx

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXOthers
import com.bytedance.sdk.djx.model.DJXUser
import com.bytedance.sdk.djx.params.DJXWidgetDramaHomeParams
import java.security.MessageDigest

abstract class IDJXPrivacyController {
    open fun isCanUseAccelerometer() = true
    open fun isCanUseAccessNetworkState() = true
    open fun isCanUseAccessWifiState() = true
    open fun isCanUseChangeWifiState() = true
    open fun isCanUseCPUInfo() = true
    open fun isCanUseInstallPackages() = true
    open fun isCanUseLocation() = true
    open fun isCanUsePhoneState() = true
    open fun isCanUseReadExternalStorage() = true
    open fun isCanUseRequestInstallPackages() = true
    open fun isCanUseWriteExternalStorage() = true
}

interface IDJXRouter {
    fun onLogin(callback: IDJXService.IDJXCallback<Boolean>?)
}

interface IDJXService {
    interface IDJXCallback<T> {
        fun onSuccess(value: T?, others: DJXOthers?)
        fun onError(errorCode: Int, errorMsg: String?)
    }

    fun getSignString(appKey: String, nonce: String, timestamp: Long, extra: Map<String, String>): String
    fun login(sign: String, callback: IDJXCallback<DJXUser>)
}

interface IDJXWidget {
    fun getFragment(): Fragment
}

class DJXSdkConfig private constructor(val debug: Boolean, val newUser: Boolean, val router: IDJXRouter?) {
    var privacyController: IDJXPrivacyController? = null
        private set

    fun setPrivacyController(controller: IDJXPrivacyController) {
        privacyController = controller
    }

    class Builder {
        private var debug = false
        private var newUser = false
        private var router: IDJXRouter? = null
        fun debug(value: Boolean) = apply { debug = value }
        fun newUser(value: Boolean) = apply { newUser = value }
        fun router(value: IDJXRouter) = apply { router = value }
        fun build() = DJXSdkConfig(debug, newUser, router)
    }
}

object DJXSdk {
    private var config: DJXSdkConfig? = null
    var user: DJXUser? = null
        private set

    /** The dramas of the home page. */
    val dramas = (1..6).map { DJXDrama(it.toLong(), "Drama $it", 20) }

    fun init(application: Application, appId: String, config: DJXSdkConfig) {
        // Only the config is kept, and the application and app id go unused here, whereas the SDK
        // sets itself up with them.
        this.config = config
    }

    /** Starts the SDK and logs the user in through the app's router. */
    fun start(listener: (Boolean, String?) -> Unit) {
        val router = config?.router ?: return listener(false, "not initialised")
        router.onLogin(object : IDJXService.IDJXCallback<Boolean> {
            override fun onSuccess(value: Boolean?, others: DJXOthers?) = listener(value == true, null)
            override fun onError(errorCode: Int, errorMsg: String?) = listener(false, errorMsg)
        })
    }

    fun service(): IDJXService = Service

    fun factory() = Factory

    private object Service : IDJXService {
        override fun getSignString(appKey: String, nonce: String, timestamp: Long, extra: Map<String, String>) =
            MessageDigest.getInstance("SHA-256").digest("$appKey$nonce$timestamp${extra.toSortedMap()}".toByteArray())
                .joinToString("") { "%02x".format(it) }

        override fun login(sign: String, callback: IDJXService.IDJXCallback<DJXUser>) {
            if (sign.isEmpty()) return callback.onError(-1, "empty sign")
            user = DJXUser(sign.take(16))
            callback.onSuccess(user, DJXOthers())
        }
    }

    object Factory {
        fun createDramaHome(params: DJXWidgetDramaHomeParams): IDJXWidget = object : IDJXWidget {
            private val fragment = HomeFragment().also { it.params = params }
            override fun getFragment(): Fragment = fragment
        }
    }

    class HomeFragment : Fragment() {
        internal var params: DJXWidgetDramaHomeParams? = null

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            LinearLayout(inflater.context).apply {
                orientation = LinearLayout.VERTICAL
                // The home lists six fixed dramas as plain buttons, whereas the SDK's home page
                // loads its dramas over the network.
                dramas.forEach { drama ->
                    addView(Button(context).apply {
                        text = drama.title
                        setOnClickListener { params?.open(drama) }
                    })
                }
            }
    }
}
