// Stand-in for the ad aggregator's callbacks (coohua adsdkgroup SDK, not served).
package callback

import android.view.View

interface InitCallback {
    fun onFailed(message: String?)
    fun onTTInitCallback(success: Boolean)
}

abstract class AdLoadCallback<T> {
    abstract fun onAdLoad(loadNetData: T)
    abstract fun onAdFail(msg: String?)
}

interface AdEventListener {
    fun onAdShow()
    fun onAdClick(view: View?)
    fun onAdClose()
    fun onRenderFail()
    fun onAdComplete()
    fun onAdSkip()
    fun onADStatusChanged()
}

interface DislikeListener {
    fun onDislike(i: Int, s: String)
    fun onCancel()
}

interface AdDownloadListener {
    fun onIdle()
    fun onDownloadStart()
    fun onAdDownloadProgress(percent: Long, totalBytes: Long)
    fun onAdDownloadBegin(file_name: String?, name: String?)
    fun onDownloadFailed()
    fun onDownloadFinished()
    fun onInstalled()
}
