/*
 * Loads, binds and shows one interstitial ad for a single request position id. A holder is built
 * with the companion create, which fixes the activity, page, container, size and position id;
 * chained setters then attach the load, error and close callbacks before loadAd is called. On
 * success, loadAd stores the data, posts the load callback to the UI thread and calls bindAd,
 * which wires the close icon, renders the ad and registers click, event, download and dislike
 * listeners. showInsertAd shows already loaded data again, or hands the holder to
 * InsertAdController's queue when the game activity is not in front. Load failures go to the crash
 * reporter and then to the error callback.
 */
package ads

import android.app.Activity
import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.ViewGroup
import ad.render.AdRenderer
import codec.StringDecoder
import com.coohua.adsdkgroup.config.BaseAdRequestConfig
import com.coohua.adsdkgroup.loader.SdkAdLoader
import com.coohua.adsdkgroup.model.CAdData
import com.dreamlin.base.call.Call
import com.dreamlin.base.call.DCall
import com.dreamlin.extension.view.dp2px
import com.dreamlin.utils.ThreadUtils
import com.bradero.jyxyx.R
import com.bradero.jyxyx.application.App
import com.bradero.jyxyx.exceptions.AdException
import com.bradero.jyxyx.global.GlobalInstance
import com.bradero.jyxyx.helper.ad.AdManager
import com.bradero.jyxyx.helper.ad.base.AdVideo
import com.tencent.bugly.crashreport.CrashReport
import ads2.InsertAdController
import callback.AdDownloadListener
import callback.AdEventListener
import callback.AdLoadCallback
import callback.DislikeListener
import org.cocos2dx.javascript.AppActivity

class InsertAdHolder {

    /**
     * Used for loading, rendering and the destroyed check; when it is null, renderWithPresenter
     * returns without rendering.
     */
    private var activity: Activity? = null
    private var adPage: String? = null
    private var position = 0
    private var parentView: ViewGroup? = null
    /**
     * Compared against the configured position ids to decide whether showInsertAd acts, which
     * error message is reported and how styleContainer styles the container.
     */
    private var requestPosId = 0
    private var adWidth = 0
    private var adHeight = 0
    private var errorCallback: DCall<String>? = null
    private var closeCallback: Call? = null
    private var loadCallback: DCall<CAdData<*>>? = null
    /**
     * Set by a successful load or by setAdData; resumeAd and releaseAd act on whatever is stored
     * here.
     */
    private var adData: CAdData<*>? = null
    /**
     * Only assigned for render types 1 to 3, so releaseAd releases nothing for other types.
     */
    private var presenter: AdRenderer? = null
    private var dislikeListener: DislikeListener? = null
    /**
     * Kept from the last loadAd call and passed to the adapter lookup in renderWithPresenter.
     */
    private var autoPlay = false

    /**
     * savedIn tells whether the call already came from the queue: when it is true, a blocked ad is
     * dropped instead of being enqueued again.
     */
    fun showInsertAd(
        savedIn: Boolean,
        savedAdData: CAdData<*>?,
    ) {
        val posId = requestPosId
        val adCallChains = GlobalInstance.config?.adConf()
        val insertPosId = adCallChains?.insert
        // Returns when the config is missing or the position is not the insert one, for example
        // requestPosId 5 with insert 7.
        if (insertPosId == null || posId != insertPosId) return
        savedAdData?.let {
            // Only foreground state 1 leads to showing; null and any other value do nothing.
            when (App.instance.foregroundState) {
                1 -> {
                    if (activity is AppActivity) {
                        // The ad is shown only while the game activity is in front and no video ad
                        // is loading; otherwise it waits in the controller's queue.
                        if ((activity as AppActivity).onFronted && (!AdVideo.isLoading)) {
                            savedAdData.renderScreen(activity)
                        } else {
                            if (!savedIn) {
                                InsertAdController.instance.enqueue(this)
                            }
                        }
                    } else {
                        // Outside the game activity, a loading video drops the ad without queueing
                        // it.
                        if (!AdVideo.isLoading) {
                            savedAdData.renderScreen(activity)
                        }

                    }

                }
                null -> {

                }
            }
        }
    }

    fun resumeAd() {
        adData?.resume()
    }

    fun setAdData(CAdData: CAdData<*>?) {
        adData = CAdData
    }

    fun setLoadCallback(callback: DCall<CAdData<*>>): InsertAdHolder {
        loadCallback = callback
        return this
    }

    /**
     * Releases the renderer before destroying the ad data; the close icon calls this before the
     * close callback.
     */
    fun releaseAd() {
        presenter?.release()
        adData?.destroy()
    }

    /**
     * Only logs download events; progress, idle and install-free callbacks do nothing.
     */
    class DownloadListener : AdDownloadListener {
        override fun onIdle() {}

        override fun onDownloadStart() {
            Log.d(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }

        override fun onAdDownloadProgress(
            percent: Long,
            totalBytes: Long,
        ) {
        }

        override fun onAdDownloadBegin(file_name: String?, name: String?) {
            Log.d(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }

        override fun onDownloadFailed() {
            Log.d(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }

        override fun onDownloadFinished() {
            Log.d(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }

        override fun onInstalled() {
            Log.d(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
    }

    fun setErrorCallbackChain(errorCallback: DCall<String>?): InsertAdHolder {
        this.errorCallback = errorCallback
        return this
    }

    fun getAdData(): CAdData<*>? {
        return adData
    }

    @JvmOverloads
    fun loadAd(autoPlay: Boolean = false): InsertAdHolder {
        if (GlobalInstance.shouldShowPaywall) {
            return this
        }
        this.autoPlay = autoPlay
        val builder = BaseAdRequestConfig.Builder()
            .setRequestPosId(requestPosId)
            .setGoldPostion(false)
            .setAdPage(adPage)
            .setAdWidth(adWidth)
            .setAdHeight(adHeight)
                .setPosition(position)
                .setParentView(parentView)
        SdkAdLoader.loadInsertAd(activity, builder.build(), object : AdLoadCallback<CAdData<*>>() {
            override fun onAdLoad(loadNetData: CAdData<*>) {
                // The data is stored before the destroyed check, so releaseAd can still destroy it
                // after the activity is gone.
                setAdData(loadNetData)
                // A destroyed activity stops both the load callback and binding.
                if (activity != null && activity!!.isDestroyed) return
                if (loadCallback != null) {
                    // Only the load callback is posted to the UI thread; bindAd runs directly on
                    // whichever thread delivered onAdLoad.
                    ThreadUtils.runOnUiThread(Runnable {
                        loadCallback?.back(
                            loadNetData
                        )
                    })
                }
                bindAd(loadNetData)
            }

            override fun onAdFail(msg: String?) {
                Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val adCallChains =
                    GlobalInstance.config?.adConf()
                val finalErrMsg: String
                // Branches are checked in order against nullable config ids; with no config every
                // branch value is null, so an Int position always falls to else.
                when (requestPosId) {
                    adCallChains?.staticImage, adCallChains?.fixedImage -> {
                        finalErrMsg =
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                    adCallChains?.insert -> {
                        finalErrMsg =
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                    adCallChains?.banner -> {
                        finalErrMsg =
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                    else -> {
                        finalErrMsg =
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                }

                // Every failure is reported with code 1001 and the message from the loader, before
                // the error callback runs.
                CrashReport.postCatchedException(
                    AdException(
                        finalErrMsg, 1001,
                        msg
                    ), ThreadUtils.mainThread
                )
                if (errorCallback != null) {
                    ThreadUtils.runOnUiThread(Runnable { errorCallback?.back(msg) })
                }
            }

        })
        return this
    }

    fun setCloseCallbackChain(closeCallback: Call?): InsertAdHolder {
        this.closeCallback = closeCallback
        return this
    }

    /**
     * Without a parent view, this returns before any rendering or listener registration.
     */
    private fun bindAd(data: CAdData<*>) {
        if (parentView == null) return
        val clickViews: MutableList<View?> = ArrayList()
        val adContainer = parentView?.findViewById<View>(R.id.ad_container)
        val closeIcon = parentView?.findViewById<View>(R.id.iv_close)
        closeIcon?.setOnClickListener { v: View? ->
            releaseAd()
            closeCallback?.call()
        }
        // adContainer may be null when the layout lacks it; the same list is passed as both view
        // lists below.
        clickViews.add(adContainer)
        // render types 1-3 go through an AdRenderer, 4 is shown full screen
        when (data.renderType) {
            1, 2, 3 -> {
                renderWithPresenter(data)
            }
            4 -> {
                // Render type 4 follows the same foreground and front checks as showInsertAd, but
                // neither queues the ad nor checks for a loading video.
                if (App.instance.foregroundState != null && App.instance
                        .foregroundState == 1
                ) {
                    if (activity is AppActivity) {
                        if ((activity as AppActivity).onFronted) {
                            data.renderScreen(activity)
                        }
                    } else {
                        data.renderScreen(activity)
                    }
                }
            }
            else -> {
            }
        }
        // Click registration and listeners are set up for every render type, including unmatched
        // ones that render nothing.
        data.registerClickView(activity, parentView, clickViews, clickViews)
        data.setAdEventListener(object : AdEventListener {
            override fun onAdShow() {
                Log.d(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + System.currentTimeMillis()
                )
            }

            override fun onAdClick(view: View?) {
                Log.d(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }

            // Closing from the SDK only notifies the close callback; unlike the close icon, it
            // does not call releaseAd.
            override fun onAdClose() {
                closeCallback?.call()
            }

            override fun onRenderFail() {
                Log.d(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }

            override fun onAdComplete() {}

            override fun onAdSkip() {
                Log.d(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }

            override fun onADStatusChanged() {}
        })
        data.setDownLoadListener(DownloadListener())
        data.setDislikeListener(object : DislikeListener {
            override fun onDislike(i: Int, s: String) {
                Log.d(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + s
                )
                // The container is hidden first, then the optional outer listener is told.
                parentView?.visibility = View.GONE
                if (dislikeListener != null) {
                    dislikeListener!!.onDislike(i, s)
                }
            }

            override fun onCancel() {}
        })
    }

    /**
     * A NullPointerException raised while rendering is caught and printed, leaving presenter as
     * far as it got.
     */
    private fun renderWithPresenter(data: CAdData<*>) {
        try {
            if (activity == null) {
                return
            }
            // The adapter is chosen by render type and autoPlay; a null result means nothing is
            // rendered.
            presenter = AdManager.getAdapter(data.renderType, autoPlay)?.apply {
                // Styling waits until the renderer reports the ad as shown.
                setShowCall {
                    styleContainer(data)
                }
                setLoadCall {

                }
            }
            presenter?.renderAd(data, activity!!, parentView)
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    /**
     * With no config, both comparisons are null against an Int and so false, and the padding
     * branch runs.
     */
    private fun styleContainer(data: CAdData<*>) {
        val adCallChains =
            GlobalInstance.config?.adConf()
        val isStaticPosition = adCallChains?.staticImage == requestPosId
        val isFixedPosition = adCallChains?.fixedImage == requestPosId
        if (isStaticPosition || isFixedPosition) {
            // 静态插屏或固定插屏
            when (data.adType) {
                // Only these two ad types get a white background on static or fixed positions;
                // other types there are left unstyled.
                1007, 1014 -> {
                    parentView?.setBackgroundColor(Color.WHITE)
                }
            }
        } else {
            // Every other position gets 10 dp of padding on all four sides, converted to pixels.
            val padding = 10.dp2px().toInt()
            parentView?.setPadding(padding, padding, padding, padding)
        }
    }

    companion object {
        /**
         * The only shown way to fill the fields; a holder built directly has a null activity and
         * parent view, so it neither binds nor renders.
         */
        fun create(
            activity: Activity?,
            adPage: String?,
            pos: Int,
            parentView: ViewGroup?,
            requestPosId: Int,
            adWidth: Int,
            adHeight: Int,
        ): InsertAdHolder {
            val instance = InsertAdHolder()
            instance.activity = activity
            instance.adPage = adPage
            instance.position = pos
            instance.parentView = parentView
            instance.requestPosId = requestPosId
            instance.adWidth = adWidth
            instance.adHeight = adHeight
            return instance
        }
    }
}
