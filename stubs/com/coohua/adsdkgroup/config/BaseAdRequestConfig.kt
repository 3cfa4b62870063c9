// Stand-in for the ad aggregator's request config (coohua adsdkgroup SDK, not served).
package com.coohua.adsdkgroup.config

import android.view.ViewGroup

class BaseAdRequestConfig private constructor(builder: Builder) {
    val requestPosId = builder.requestPosId
    val goldPosition = builder.goldPosition
    val adPage = builder.adPage
    val adWidth = builder.adWidth
    val adHeight = builder.adHeight
    val position = builder.position
    val parentView = builder.parentView

    /** The ad's id and the routing hit id, as the ad network reports them. */
    val adid get() = requestPosId
    val hid get() = "$requestPosId-$position"

    class Builder {
        internal var requestPosId = 0
        internal var goldPosition = false
        internal var adPage: String? = null
        internal var adWidth = 0
        internal var adHeight = 0
        internal var position = 0
        internal var parentView: ViewGroup? = null

        fun setRequestPosId(id: Int) = apply { requestPosId = id }
        fun setGoldPostion(gold: Boolean) = apply { goldPosition = gold }
        fun setAdPage(page: String?) = apply { adPage = page }
        fun setAdWidth(width: Int) = apply { adWidth = width }
        fun setAdHeight(height: Int) = apply { adHeight = height }
        fun setPosition(value: Int) = apply { position = value }
        fun setParentView(view: ViewGroup?) = apply { parentView = view }
        fun build() = BaseAdRequestConfig(this)
    }
}
