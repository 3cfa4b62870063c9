// Stand-in for the ad aggregator's rewarded video (coohua adsdkgroup SDK, not served): showing it plays
// nothing, but goes through the events of a video watched to the end, reward included, then closes.
package com.coohua.adsdkgroup.model.video

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.bradero.jyxyx.helper.ad.base.RewardAdListener
import com.coohua.adsdkgroup.config.BaseAdRequestConfig
import com.coohua.adsdkgroup.model.CAdData

class CAdVideoData<T>(config: BaseAdRequestConfig) : CAdData<T>(config) {
    private var listener: RewardAdListener? = null

    fun setRewardAdListener(listener: RewardAdListener) {
        this.listener = listener
    }

    fun showAd(activity: Activity?) {
        Handler(Looper.getMainLooper()).post {
            listener?.run {
                onAdShow()
                onVideoStart()
                onVideoProgress(15_000, 15_000)
                onVideoEnd()
                onReward()
                onVideoComplete()
                onAdClose()
            }
        }
    }
}
