// Stand-in for ByteDance's short-drama SDK (DJX, not served): the home widget's parameters. Opening a drama
// tells the home listener, then runs the unlock flow for it through the detail config's listener.
package com.bytedance.sdk.djx.params

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaHomeListener
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig

class DJXWidgetDramaHomeParams private constructor(val detailConfig: DJXDramaDetailConfig) {
    var showBackBtn = false
        private set
    var topOffset = 0
        private set
    var homeListener: IDJXDramaHomeListener? = null
        private set
    val unlocked = mutableListOf<com.bytedance.sdk.djx.model.DJXDramaUnlockInfo>()

    fun showBackBtn(show: Boolean) = apply { showBackBtn = show }
    fun setTopOffset(offset: Int) = apply { topOffset = offset }
    fun listener(listener: IDJXDramaHomeListener) = apply { homeListener = listener }

    fun open(drama: DJXDrama) {
        homeListener?.onItemClick(drama, emptyMap())
        val unlock = detailConfig.unlockListener ?: return
        unlock.unlockFlowStart(drama, { info -> unlocked += info }, emptyMap())
        unlock.unlockFlowEnd(drama, IDJXDramaUnlockListener.UnlockErrorStatus.SUCCESS, emptyMap())
    }

    companion object {
        @JvmStatic
        fun obtain(config: DJXDramaDetailConfig) = DJXWidgetDramaHomeParams(config)
    }
}
