// Stand-in for the ad aggregator's loader (coohua adsdkgroup SDK, not served): every request is answered,
// on the main thread, with an ad of the kind asked for.
package com.coohua.adsdkgroup.loader

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.coohua.adsdkgroup.config.BaseAdRequestConfig
import com.coohua.adsdkgroup.model.CAdData
import com.coohua.adsdkgroup.model.splash.CAdSplashData
import com.coohua.adsdkgroup.model.video.CAdVideoData

object SdkAdLoader {
    private val main = Handler(Looper.getMainLooper())

    fun loadSplash(activity: Activity?, adPosId: Int, gold: Boolean, page: String?, sdkType: Int,
                   callback: adcallback.AdLoadCallback<CAdSplashData<*>>) {
        val config = BaseAdRequestConfig.Builder().setRequestPosId(adPosId).setAdPage(page).build()
        main.post { callback.onAdLoad(CAdSplashData<Any>(config)) }
    }

    fun loadVideo(activity: Activity, config: BaseAdRequestConfig, callback: adloader.AdLoadCallback<CAdVideoData<*>>) {
        main.post { callback.onAdLoad(CAdVideoData<Any>(config)) }
    }

    fun loadInsertAd(activity: Activity?, config: BaseAdRequestConfig, callback: callback.AdLoadCallback<CAdData<*>>) {
        main.post { callback.onAdLoad(CAdData<Any>(config)) }
    }
}
