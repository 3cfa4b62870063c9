// Stand-in for ByteDance's short-drama SDK (DJX, not served): its model types.
package com.bytedance.sdk.djx.model

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener

data class DJXDrama(val id: Long, val title: String, val total: Int)

data class DJXUser(val id: String)

class DJXOthers

enum class DJXDramaUnlockAdMode { MODE_COMMON, MODE_SPECIFIC }

enum class DJXDramaUnlockMethod { METHOD_AD, METHOD_PAY }

data class DJXDramaUnlockInfo(val dramaId: Long, val lockSet: Int, val method: DJXDramaUnlockMethod, val cancel: Boolean)

class DJXDramaDetailConfig private constructor(
    val adMode: DJXDramaUnlockAdMode,
    val freeSet: Int,
    val unlockListener: IDJXDramaUnlockListener?
) {
    companion object {
        @JvmStatic
        fun obtain(adMode: DJXDramaUnlockAdMode, freeSet: Int, listener: IDJXDramaUnlockListener?) =
            DJXDramaDetailConfig(adMode, freeSet, listener)
    }
}
