// Stand-in for the ad aggregator's ad data (coohua adsdkgroup SDK, not served). An ad here is a plain
// view with its title: it renders into the container it is given, and a tap on it is the ad's click.
package com.coohua.adsdkgroup.model

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import callback.AdDownloadListener
import callback.AdEventListener
import callback.DislikeListener
import com.coohua.adsdkgroup.config.BaseAdRequestConfig

open class CAdData<T>(val config: BaseAdRequestConfig) {
    /** The network (first four digits: 1002 Pangle, 1011 GDT, 1021 Kuaishou) and how the ad renders. */
    var adType = 1002
    var renderType = 1
    var materialType = 1
    var interactionType = 0
    var ecpm = 100.0
    var title: String? = "Ad ${config.requestPosId}"
    var desc: String? = "Ad for position ${config.position}"
    var imageUrl: String? = null
    open val adEntity: T? = null

    var eventListener: AdEventListener? = null
        private set
    var downloadListener: AdDownloadListener? = null
        private set
    var dislikeListener: DislikeListener? = null
        private set

    object InteractionType {
        const val BROWSER = 0
        const val DOWNLOAD = 1
    }

    fun setAdEventListener(listener: AdEventListener) {
        eventListener = listener
    }

    fun setDownLoadListener(listener: AdDownloadListener) {
        downloadListener = listener
    }

    fun setDislikeListener(listener: DislikeListener) {
        dislikeListener = listener
    }

    fun registerClickView(activity: Activity?, parent: ViewGroup?, clickViews: List<View?>, creativeViews: List<View?>) {
        clickViews.forEach { view -> view?.setOnClickListener { eventListener?.onAdClick(it) } }
        eventListener?.onAdShow()
    }

    /** Shows the ad over the whole activity; a tap closes it. */
    fun renderScreen(activity: Activity?) {
        val content = activity?.findViewById<ViewGroup>(android.R.id.content) ?: return
        content.addView(adView(content).apply {
            setOnClickListener {
                content.removeView(this)
                eventListener?.onAdClose()
            }
        })
        eventListener?.onAdShow()
    }

    fun resume() {}

    fun destroy() {
        eventListener = null
        downloadListener = null
        dislikeListener = null
    }

    fun renderDraw(group: ViewGroup?) = renderInto(group)

    fun renderTemplate(group: ViewGroup?) = renderInto(group)

    protected fun renderInto(group: ViewGroup?) {
        group?.addView(adView(group).apply { setOnClickListener { eventListener?.onAdClick(it) } })
    }

    protected fun adView(parent: ViewGroup) = TextView(parent.context).apply {
        text = title
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setBackgroundColor(Color.DKGRAY)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}

class CAdDataGdtNative(config: BaseAdRequestConfig) : CAdData<com.qq.e.ads.nativ.NativeUnifiedADData>(config)

class CAdDataTTAdNative(config: BaseAdRequestConfig) : CAdData<com.bytedance.sdk.openadsdk.TTNativeAd>(config)
