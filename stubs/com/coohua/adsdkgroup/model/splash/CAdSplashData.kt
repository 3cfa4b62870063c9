// Stand-in for the ad aggregator's splash ad (coohua adsdkgroup SDK, not served): a plain view in the
// splash container; a tap on it skips the ad.
package com.coohua.adsdkgroup.model.splash

import android.app.Activity
import android.view.ViewGroup
import adcallback.SplashAdEvents
import com.coohua.adsdkgroup.config.BaseAdRequestConfig
import com.coohua.adsdkgroup.model.CAdData

class CAdSplashData<T>(config: BaseAdRequestConfig) : CAdData<T>(config) {
    private var listener: SplashAdEvents? = null

    fun setSplashAdListener(listener: SplashAdEvents) {
        this.listener = listener
    }

    fun renderSplash(activity: Activity?, container: ViewGroup) {
        container.addView(adView(container).apply {
            text = "Skip"
            setOnClickListener {
                container.removeView(this)
                listener?.onAdSkip()
            }
        })
        listener?.onAdShow()
    }
}
