package ad.video

import splash.SplashCallback

/** A screen's listener of its splash ad: the ad is shown (exposure) and closed, by a skip or at its end. */
abstract class SplashAdListener : SplashCallback {
    open fun onAdExposure() {}
    open fun onAdClosed() {}
    open fun onAdSkip() = onAdClosed()
    open fun onAdClose() = onAdClosed()

    override fun onClicked() = onAdExposure()
    override fun onClosed() = onAdClose()
}
