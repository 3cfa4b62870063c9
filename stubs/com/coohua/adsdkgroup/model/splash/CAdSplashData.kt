// Stand-in for the ad aggregator's splash ad (coohua adsdkgroup SDK, not served): a plain view in the
// splash container; a tap on it skips the ad, else its time is over after the display time.
package com.coohua.adsdkgroup.model.splash

import android.app.Activity
import android.os.Handler
import android.os.Looper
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
        val handler = Handler(Looper.getMainLooper())
        val view = adView(container).apply { text = "Skip" }
        val timeOver = Runnable {
            container.removeView(view)
            listener?.onAdTimeOver()
        }
        view.setOnClickListener {
            handler.removeCallbacks(timeOver)
            container.removeView(view)
            listener?.onAdSkip()
        }
        container.addView(view)
        listener?.onAdShow()
        handler.postDelayed(timeOver, DISPLAY_MILLIS)
    }

    companion object {
        const val DISPLAY_MILLIS = 5000L
    }
}
