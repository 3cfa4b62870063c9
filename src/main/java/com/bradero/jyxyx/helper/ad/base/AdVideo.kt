/*
 * Requests and shows a rewarded video ad for one placement. It first checks login, an in-flight
 * request, a mock mode, a no-ad path and a three-second cooldown between shows. A caller builds an
 * instance with create, may attach a string callback, then calls show. show can render tip text
 * into the game activity's toast view before it calls loadAd. loadAd sets the shared loading flag
 * and request time, asks the SDK loader for a video, drops results that arrive after timeOut, and
 * for render type 1 shows the ad and tracks whether a reward fired before close. The loading flag,
 * request time and last show time live in the companion and are shared by every instance.
 */
package com.bradero.jyxyx.helper.ad.base

import android.app.Activity
import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import adsdk.Session
import ad.video.AdVideoListener
import adloader.AdLoadCallback
import com.bradero.jyxyx.helper.ad.base.RewardAdListener
import com.coohua.adsdkgroup.config.BaseAdRequestConfig
import com.coohua.adsdkgroup.loader.SdkAdLoader
import com.coohua.adsdkgroup.model.video.CAdVideoData
import com.dreamlin.base.call.Call
import com.dreamlin.base.call.DCall
import com.dreamlin.utils.SpanUtils
import com.dreamlin.utils.ThreadUtils
import com.dreamlin.utils.Toast
import com.bradero.jyxyx.config.ProConfigs
import com.bradero.jyxyx.exceptions.AdException
import com.bradero.jyxyx.global.GlobalInstance
import com.bradero.jyxyx.helper.ad.AdManager
import com.tencent.bugly.crashreport.CrashReport
import ads2.InsertAdController
import kotlin.random.Random
import org.cocos2dx.javascript.AppActivity
import org.cocos2dx.javascript.AppActivityObserver

class AdVideo {

    /**
     * Needed by loadAd and by the mock dialog; loadAd returns null without making a request when
     * it is null.
     */
    private var activity: Activity? = null
    private var adPage: String? = null
    private var tips: TipList? = null
    private var position = 0
    private var posId = 0
    /**
     * Receives videoComplete on success paths: ecpm and ids after a rewarded close, a random
     * 10..99 on the no-ad path, or 100 in mock mode.
     */
    private var videoListener: AdVideoListener? = null
    /**
     * Receives a message on non-reward outcomes: cooldown rejection, late load, close without
     * reward, load failure, or mock cancel.
     */
    private var stringCallback: DCall<String>? = null
    private var adCallback: DCall<CAdVideoData<*>>? = null
    private var call: Call? = null
    /**
     * This instance's own request start, so a late callback measures its delay against its own
     * request even if another instance has since moved the shared requestTime.
     */
    private var requestStart = 0L

    /**
     * Set by onReward and cleared by onAdShow; onAdClose reads it to choose the reward or
     * no-reward path, and volatile makes a write from one callback thread visible to the reader.
     */
    @Volatile
    private var rewarded = false

    companion object {

        /**
         * Shared across instances; 0 means no rewarded close has happened yet, so the first show
         * skips the cooldown.
         */
        private var lastShowTime = 0L
        /**
         * Start of the latest request from any instance; show uses it to let a stuck loading flag
         * expire after timeOut.
         */
        private var requestTime = 0L
        private val TAG = codec.StringDecoder.decode(byteArrayOf(), byteArrayOf())
        var isLoading = false
            private set

        /**
         * Read once from the global config on first access, falling back to 5000 ms when the
         * config is null; later config changes are not picked up.
         */
        val timeOut: Long by lazy {
            GlobalInstance.config?.videoTimeout ?: 5000L
        }

        /**
         * Reads timeOut so the lazy value is fixed when the companion is first initialized rather
         * than at the first show.
         */
        init {
            timeOut
        }

        fun setLastShowTime(time: Long) {
            lastShowTime = time
        }

        fun setLoading(loading: Boolean) {
            isLoading = loading
        }

        /**
         * Only stores the arguments; no request is made until show or loadAd runs.
         */
        fun create(
            activity: Activity?, adPage: String?,
            position: Int, videoListener: AdVideoListener?,
            posId: Int, tips: TipList? = null
        ): AdVideo {
            val adVideo = AdVideo()
            adVideo.activity = activity
            adVideo.adPage = adPage
            adVideo.position = position
            adVideo.videoListener = videoListener
            adVideo.tips = tips
            adVideo.posId = posId
            return adVideo
        }
    }

    fun setStringCallback(stringCallback: DCall<String>?): AdVideo {
        this.stringCallback = stringCallback
        return this
    }

    /**
     * Returns this on every path except when loadAd returns null because the activity is missing.
     */
    fun show(): AdVideo? {
        // 未登录显示Toast
        if (!Session.current().isLoggedIn()) {
            Toast.showText(codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return this
        }
        // A request older than timeOut counts as abandoned; for example, with a 5000 ms timeout a
        // request started 6 s ago no longer blocks, and the show goes on.
        if (isLoading) {
            if (System.currentTimeMillis() - requestTime < timeOut) {
                Toast.showText(codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                return this
            } else {
                isLoading = false
            }
        }
        // 测试模式
        if (ProConfigs.isMockVideo) {
            // Mock mode skips the SDK: confirming reports completion with 100, and cancelling
            // sends a message to the string callback.
            AlertDialog.Builder(activity!!)
                .setTitle(codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .setMessage(codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .setPositiveButton(codec.StringDecoder.decode(byteArrayOf(), byteArrayOf())) { _, _ -> videoListener?.videoComplete(100) }
                .setNegativeButton(codec.StringDecoder.decode(byteArrayOf(), byteArrayOf())) { _, _ -> stringCallback?.back(codec.StringDecoder.decode(byteArrayOf(), byteArrayOf())) }
                .create()
                .show()
            return this
        }

        // Paywall or no-ad mode grants completion at once with a random value from 10 to 99 and
        // applies no cooldown.
        return if (GlobalInstance.shouldShowPaywall || ProConfigs.isNoAd) {
            videoListener?.videoComplete(Random.nextInt(10, 100))
            this
        } else {
            // 防止3s内重复请求
            val curTime = System.currentTimeMillis()
            // Cooldown example: a last show at 10,000 ms and now 11,200 ms gives 1200, which is
            // not above 3000, so the else branch rejects with a countdown toast.
            if (lastShowTime == 0L || curTime - lastShowTime > 3000) {
                val list = this.tips
                if (list != null) {   // tvToast不为空的情况下, 将富文本显示到其上
                    val activity: AppActivity? = AppActivityObserver.cocosActivity
                    if (activity != null) {
                        val tv = activity.tvToast
                        if (tv != null) {
                            val utils = SpanUtils.with(tv)
                            // Each tip appends an optional newline and its content, then colors
                            // that span; parseColor throws on a malformed color string.
                            for (tip in list) {
                                if (tip.newline) {
                                    utils.append("\n")
                                }
                                utils.append(tip.content)
                                utils.setForegroundColor(Color.parseColor(tip.color))
                            }
                            utils.create()
                            Toast.showView(tv)
                        }
                    }
                }
                loadAd(null)
            } else {
                // Integer division truncates the remaining time: elapsed 1200 ms shows 3 - 1 = 2,
                // and exactly 3000 ms shows 0.
                Toast.showText(codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (3 - (curTime - lastShowTime) / 1000) + codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                stringCallback?.back(codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                call?.onCall()
                this
            }
        }
    }

    fun loadAd(rootView: ViewGroup?): AdVideo? {
        if (activity == null) {
            return null
        }
        val config = BaseAdRequestConfig.Builder()
            .setRequestPosId(posId)
            .setGoldPostion(false)
            .setAdPage(adPage)
            .setPosition(position)
            .build()

        // Set before the SDK call so a second show during the request is rejected; the late-load,
        // close and failure paths clear it again.
        isLoading = true
        Log.e(TAG, codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + AdManager.isReady)

        // The shared requestTime drives show's stale-flag check, and requestStart drives this
        // request's late-result check.
        requestTime = System.currentTimeMillis()
        requestStart = requestTime
        SdkAdLoader.loadVideo(activity!!, config, object : AdLoadCallback<CAdVideoData<*>>() {

            override fun onAdLoad(data: CAdVideoData<*>) {
                val duration = System.currentTimeMillis() - requestStart
                // 超时返回的广告不再展示
                if (duration > timeOut) {
                    stringCallback?.back(codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    Log.e(codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()), codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    setLoading(false)
                    return
                }

                adCallback?.let {
                    ThreadUtils.runOnUiThread(Runnable {
                        it.back(data)
                    })
                }
                Log.e(codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()), codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + data.adType)
                // Only render type 1 is shown here, and the reward listener is attached right
                // after showAd.
                if (data.renderType == 1) {
                    data.showAd(activity)
                    data.setRewardAdListener(object : RewardAdListener {

                        override fun onAdShow() {
                            // Clears any earlier reward state before this playback begins.
                            rewarded = false
                        }

                        override fun onAdClick(view: View?) {}

                        override fun onVideoStart() {
                            Log.e(codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()), codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }

                        override fun onVideoEnd() {
                            Log.e(codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()), codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }

                        override fun onVideoProgress(playTime: Long, totaltime: Long) {
                            Log.e(codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()), codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }

                        override fun onAdClose() {
                            Log.e(codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()), codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            setLoading(false)
                            val listener = videoListener
                            // The reward path needs both a listener and a reward; it reports ecpm
                            // truncated to Int with the user and ad ids, starts the 3 s cooldown
                            // and counts the launch.
                            if (listener != null && rewarded) {
                                listener.videoComplete(
                                    data.ecpm.toInt(), Session.current().userId(),
                                    data.config.adid, data.config.hid
                                )
                                setLastShowTime(System.currentTimeMillis())
                                InsertAdController.instance.incrementLaunchCount()
                            } else if (!rewarded) {
                                stringCallback?.back(codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            }
                        }

                        override fun onVideoComplete() {}

                        override fun onInstalled() {
                            Log.e(codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()), codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }

                        override fun onDownloadFinished() {
                            Log.e(codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()), codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }

                        override fun onReward() {
                            Log.e(codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()), codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            rewarded = true
                        }
                    })
                }
            }

            override fun onAdFail(message: String) {
                Log.e(codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()), codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // Wraps the failure with code 1000 and the SDK message, reports it to crash
                // reporting, passes the message to the string callback on the UI thread, then
                // clears loading.
                val ex = AdException(codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1000, message)
                CrashReport.postCatchedException(ex, ThreadUtils.thread)
                stringCallback?.let {
                    ThreadUtils.runOnUiThread(Runnable {
                        it.back(message)
                    })
                }
                setLoading(false)
            }
        })

        return this
    }
}
