// Stand-in for the ad aggregator's splash callbacks (coohua adsdkgroup SDK, not served).
package adcallback

interface AdLoadCallback<T> {
    fun onAdLoad(data: T)
    fun onAdFail(message: String?)
}

interface SplashAdEvents {
    fun onAdShow()
    fun onAdClicked()
    fun onAdSkip()
    fun onAdTimeOver()
    fun onError(message: String?)
}
