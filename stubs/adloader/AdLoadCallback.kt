// Stand-in for the ad aggregator's video load callback (coohua adsdkgroup SDK, not served).
package adloader

abstract class AdLoadCallback<T> {
    abstract fun onAdLoad(data: T)
    abstract fun onAdFail(message: String)
}
