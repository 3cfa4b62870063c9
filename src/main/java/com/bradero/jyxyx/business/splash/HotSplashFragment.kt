/*
 * Shows a splash ad inside the fragment's container and closes the fragment when the ad is
 * skipped, closed or fails, or when a timeout passes first. onInit starts a timer coroutine in
 * lifecycleScope, logs an analytics event, then calls showSplashAd. A successful load cancels that
 * timer, so from then on only the ad's own skip or close callbacks end the screen.
 */
package com.bradero.jyxyx.business.splash

import ad.video.SplashAdListener
import ads.SplashAd
import analytics.AnalyticsTracker
import androidx.lifecycle.lifecycleScope
import codec.StringDecoder
import com.coohua.adsdkgroup.model.splash.CAdSplashData
import com.dreamlin.base.ui.BaseFragment
import com.bradero.jyxyx.R
import com.bradero.jyxyx.databinding.ActivitySplashBinding
import com.bradero.jyxyx.global.GlobalInstance
import com.bradero.jyxyx.helper.ad.AdManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HotSplashFragment : BaseFragment<ActivitySplashBinding>() {

    private var splashJob: Job? = null

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun onInit() {

        // Timeout in milliseconds for delay; it falls back to 5200 when config is null.
        val timeout = GlobalInstance.config?.splashAdTimeOut ?: 5200L

        // Closes the splash if no ad has arrived before the timeout
        splashJob = lifecycleScope.launch() {
            delay(timeout)
            close()
        }

        AnalyticsTracker.trackSingleEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        showSplashAd()
    }

    /**
     * Closes at once when the paywall flag is set; otherwise initialises the ad manager and loads
     * the splash ad whose id comes from the ad config. If the config, its ad conf or the splash id
     * is null, no ad loads and only the timer closes the fragment.
     */
    fun showSplashAd() {
        if (GlobalInstance.shouldShowPaywall) {
            close()
            return
        }

        AdManager.ensureInit(false, this::class.java.name)

        val splashAdId = GlobalInstance.config?.adConf()?.splash?.toInt()

        splashAdId?.let {

            val splashAd = SplashAd.build(
                requireActivity(),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                0,
                getBinding().container,
                it,
                object : SplashAdListener() {
                    override fun onAdSkip() {
                        close()
                    }

                    override fun onAdClose() {
                        close()
                    }
                }
            )
            splashAd.setLoadCallback { data -> onAdLoaded(data) }
            splashAd.setFailCallback { data -> onAdFailed(data) }
            splashAd.load()
        }
    }

    /**
     * Stops the timeout so a loaded ad is not cut short; the screen then stays until the ad
     * reports skip or close.
     */
    private fun onAdLoaded(splashData: CAdSplashData<*>) {
        splashJob?.cancel()
        AnalyticsTracker.trackSingleEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Cancels the timer before closing so it cannot call close a second time later.
     */
    private fun onAdFailed(msg: String?) {
        splashJob?.cancel()
        close()
    }
}
