/*
 * Loads a splash ad through the SDK loader and passes the result to the caller, rendering it into
 * a container when one is given. The builder fills the private fields, the setters attach fail and
 * load callbacks, and load() starts the request. Callbacks are read only inside the result
 * handlers, so they must be set before the loader answers. On success the loaded data gets a
 * SplashAdListener, which sends click, skip, timeout and error events back to this object's
 * listener.
 */
package ads

import adcallback.AdLoadCallback
import android.app.Activity
import android.view.ViewGroup
import codec.StringDecoder
import com.coohua.adsdkgroup.loader.SdkAdLoader
import com.coohua.adsdkgroup.model.splash.CAdSplashData
import com.dreamlin.base.call.DCall
import com.dreamlin.utils.ThreadUtils
import com.bradero.jyxyx.exceptions.AdException
import com.tencent.bugly.crashreport.CrashReport
import logging.Logger
import splash.SplashCallback

class SplashAd {

    private var activity: Activity? = null
    private var placementId: String? = null
    private var sdkType: Int = 0
    private var container: ViewGroup? = null
    private var adPlatform: Int = 0
    private var failCallback: DCall<String>? = null
    private var loadCallback: DCall<CAdSplashData<*>>? = null
    var listener: SplashCallback? = null

    companion object SplashAdBuilder {
        fun build(
            activity: Activity,
            placementId: String?,
            sdkType: Int,
            container: ViewGroup?,
            adPlatform: Int,
            listener: SplashCallback?
        ): SplashAd {
            return SplashAd().apply {
                this.activity = activity
                this.placementId = placementId
                this.sdkType = sdkType
                this.container = container
                this.adPlatform = adPlatform
                this.listener = listener
            }
        }
    }

    fun setFailCallback(failCallback: DCall<String>): SplashAd {
        this.failCallback = failCallback
        return this
    }

    /**
     * Holds the loaded ad so that attaching the listener and rendering act on the same instance;
     * it stays null until onAdLoad runs.
     */
    private var splashData: CAdSplashData<*>? = null

    fun load(): SplashAd {
        SdkAdLoader.loadSplash(activity, adPlatform, false,
            placementId, sdkType.toInt(),
            object : AdLoadCallback<CAdSplashData<*>> {
                override fun onAdLoad(data: CAdSplashData<*>) {

                    // The load callback receives the data before the event listener is attached
                    // and before rendering.
                    splashData = data
                    loadCallback?.back(data)
                    splashData!!.setSplashAdListener(SplashAdListener(this@SplashAd))

                    // With no container the ad is loaded and reported but not rendered here.
                    container?.apply {
                        splashData?.renderSplash(activity, this)
                    }
                }

                override fun onAdFail(message: String?) {
                    Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    // A failure is first posted to the crash reporter as an AdException with code
                    // 1001 and the SDK's message, which may be null, and then passed to the fail
                    // callback.
                    CrashReport.postCatchedException(
                        AdException(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            1001,
                            message
                        ), ThreadUtils.thread
                    )
                    failCallback?.back(message)
                }
            })
        return this
    }

    fun setLoadCallback(loadCallback: DCall<CAdSplashData<*>>): SplashAd {
        this.loadCallback = loadCallback
        return this
    }
}
