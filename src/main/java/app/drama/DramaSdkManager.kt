/*
 * Sets up the short-drama SDK and builds its home-screen widget. startSdk or init builds a
 * DJXSdkConfig carrying a DramaRouter and a DramaPrivacyController, then initializes and starts
 * DJXSdk, and the start result reaches the caller through logResult. When the SDK asks the router
 * to log in, onLogin signs a fresh nonce and timestamp, adding the global token if there is one,
 * and turns the login result into a Boolean. createHomeWidget wraps the caller's listeners in
 * proxies before passing them to the SDK factory.
 */
package app.drama

import android.app.Application
import android.util.Log
import codec.StringDecoder
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.DJXSdkConfig
import com.bytedance.sdk.djx.IDJXRouter
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaHomeListener
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode
import com.bytedance.sdk.djx.model.DJXOthers
import com.bytedance.sdk.djx.model.DJXUser
import com.bytedance.sdk.djx.params.DJXWidgetDramaHomeParams
import com.bradero.jyxyx.common.utils.LogM
import com.bradero.jyxyx.global.GlobalInstance
import java.util.Random

/**
 * 短剧 SDK 管理器。
 * 负责初始化、启动并创建短剧首页 Widget。
 */
object DramaSdkManager {
    @JvmField
    val logTag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    /**
     * 短剧路由实现
     */
    private class DramaRouter : IDJXRouter {
        /**
         * 登录转发 SDK
         */
        override fun onLogin(callback: IDJXService.IDJXCallback<Boolean>?) {
            val appKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // Every login attempt gets a new 16-character nonce and the current time in
            // milliseconds, and both go into getSignString with the app key.
            val nonce = DramaSdkManager.randomString(16)
            val timestamp = System.currentTimeMillis()

            val extraMap = HashMap<String, String>()

            // The token entry is added only when GlobalInstance holds a token; otherwise the extra
            // map is passed empty.
            val token = GlobalInstance.tokenPayload
            if (token != null) {
                extraMap[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = token
            }

            var signString = DJXSdk.service().getSignString(appKey, nonce, timestamp, extraMap)

            DJXSdk.service().login(signString, LoginCallback(callback))
        }

        /**
         * 登录回调处理类
         */
        private class LoginCallback(private val callback: IDJXService.IDJXCallback<Boolean>?) : IDJXService.IDJXCallback<DJXUser> {
            override fun onSuccess(user: DJXUser?, others: DJXOthers?) {
                LogM.logAll(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + user + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + others)
                callback?.onSuccess(java.lang.Boolean.TRUE, null)
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                LogM.logAll(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + errorCode + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + errorMsg)
                // Failures are also reported through onSuccess, with FALSE, so the router callback
                // never gets onError from this class, and a null callback drops the result.
                callback?.onSuccess(java.lang.Boolean.FALSE, null)
            }
        }
    }

    /**
     * 生成随机字符串
     * @param length 目标长度
     * @return 随机字符串
     */
    fun randomString(length: Int): String {
        val chars = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val random = Random()
        val result = StringBuffer()
        var count = 0
        // A length of zero or less gives an empty string; otherwise exactly length characters are
        // appended, so a length of 16 runs the loop 16 times.
        if (length > 0) {
            do {
                count++
                val number = random.nextInt(62)
                // Each index is drawn from 0 to 61, so chars must hold at least 62 characters.
                result.append(chars[number])
            } while (count < length)
        }
        return result.toString()
    }

    /**
     * 启动 SDK
     */
    fun startSdk(application: Application, callback: ((Boolean) -> Unit)?) {
        // Only delegates to init, so the two entry points behave the same.
        init(application, callback)
    }

    /**
     * 日志回调方法
     */
    private fun logResult(callback: ((Boolean) -> Unit)?, success: Boolean, msg: String?) {
        Log.d(logTag, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + success + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + msg)
        callback?.invoke(success)
        if (success) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + msg
        }

    }


    /**
     * 初始化 SDK
     */
    fun init(application: Application, callback: ((Boolean) -> Unit)?) {
        // The router set here is the object the SDK calls for login, through DramaRouter.onLogin.
        val config = DJXSdkConfig.Builder()
            .debug(false)
            .newUser(true)
            .router(DramaRouter())
            .build()

        // 设置隐私控制器
        config.setPrivacyController(DramaPrivacyController())

        val appId = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        // init runs before start, and start's success flag and message go to logResult.
        DJXSdk.init(application, appId, config)

        DJXSdk.start { isSuccess, msg ->
            logResult(callback, isSuccess, msg)
        }
    }

    /**
     * Unlocks are answered by UnlockListenerProxy with 2 episodes per unlock. The widget shows a
     * back button and uses a top offset of 50. Home events pass through HomeListenerProxy to
     * homeListener, which may be null.
     */
    fun createHomeWidget(
        homeListener: IDJXDramaHomeListener?,
            unlockListener: IDJXDramaUnlockListener
    ): IDJXWidget {
        // 创建首页 Widget 参数
        val widgetParams = DJXWidgetDramaHomeParams.obtain(
            DJXDramaDetailConfig.obtain(
                DJXDramaUnlockAdMode.MODE_SPECIFIC,
                100,
                UnlockListenerProxy(2, unlockListener)
            )
        )
            .showBackBtn(true)
            .setTopOffset(50)
            .listener(HomeListenerProxy(homeListener))

        // 创建首页 Widget
        val widget = DJXSdk.factory().createDramaHome(widgetParams)
        return widget
    }

}
