/*
 * Turns the ad SDK's events into calls on the SplashCallback of a SplashAd. It reads
 * splashAd.listener at each event, so a listener set after construction is still reached.
 */
package ads

import adcallback.SplashAdEvents
import codec.StringDecoder
import logging.Logger

class SplashAdListener(private val splashAd: SplashAd) : SplashAdEvents {
    override fun onAdShow() {
    }

    override fun onAdClicked() {
        splashAd.listener?.onClicked()
    }

    /**
     * Skip, timeout and error all end in the same onClosed call, so the caller cannot tell them
     * apart.
     */
    override fun onAdSkip() {
        Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        splashAd.listener?.onClosed()
    }

    override fun onAdTimeOver() {
        Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        splashAd.listener?.onClosed()
    }

    override fun onError(message: String?) {
        Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        splashAd.listener?.onClosed()
    }
}
