// Stand-in for ByteDance's short-drama SDK (DJX, not served): the home page's and unlocking's listeners.
package com.bytedance.sdk.djx.interfaces.listener

import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo

abstract class IDJXDramaHomeListener {
    open fun onItemClick(drama: DJXDrama?, params: Map<String, Any>?) {}
}

interface IDJXDramaUnlockListener {
    fun interface UnlockCallback {
        fun onConfirm(info: DJXDramaUnlockInfo)
    }

    fun interface CustomAdCallback {
        fun onShow(adId: String)
    }

    enum class UnlockErrorStatus { SUCCESS, CANCEL, FAILED }

    fun unlockFlowStart(drama: DJXDrama, callback: UnlockCallback, params: Map<String, Any>?)
    fun unlockFlowEnd(drama: DJXDrama, errCode: UnlockErrorStatus?, isVipUnlock: Map<String, Any>?)
    fun showCustomAd(drama: DJXDrama, customAdCallback: CustomAdCallback) {}
}
