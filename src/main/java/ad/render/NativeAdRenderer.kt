/*
 * Fills a compact native ad layout from one ad data object and then reports to the base show
 * callback. renderAd looks up the views, pulses the action button, sets the text and shows a
 * platform badge chosen from the first four digits of the ad type. Video material is attached per
 * platform and triggers at once. Image material is loaded with Glide into the ad image, and the
 * nested target fires trigger when the bitmap is ready. release cancels the pulse.
 */
package ad.render

import ad.manager.PulseAnimator
import android.animation.Animator
import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.coohua.adsdkgroup.model.CAdData
import com.coohua.adsdkgroup.model.CAdDataGdtNative
import com.coohua.adsdkgroup.model.CAdDataTTAdNative
import com.dreamlin.base.glide.GlideApp
import com.dreamlin.widget.radius.RadiusImageView
import com.dreamlin.widget.radius.RadiusRelativeLayout
import com.bradero.jyxyx.R
import com.qq.e.ads.nativ.MediaView
import com.qq.e.ads.nativ.NativeUnifiedADData

class NativeAdRenderer : AdRenderer() {

    /**
     * Glide target that puts the loaded bitmap into the given image view and then calls the
     * renderer's trigger. It is a nested class, so the renderer is passed in explicitly.
     */
    class IconBitmapTarget(private val view: RadiusImageView, private val renderer: NativeAdRenderer) :
        SimpleTarget<Bitmap>() {
        override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap>?
        ) {
            view.setImageBitmap(resource)
            renderer.trigger()
        }
    }

    private var adData: CAdData<*>? = null

    private var mediaView: MediaView? = null

    /**
     * Null when the layout has no action button, since the run block below is skipped.
     */
    private var animator: Animator? = null
    override fun release() {
        super.release()
        PulseAnimator.cancelAll(animator)
    }

    override fun renderAd(data: CAdData<*>?, activity: Activity, group: ViewGroup?) {
        super.renderAd(data, activity, group)
        group?.run {
            adData = data
            visibility = View.VISIBLE

            val adContainer = findViewById<RelativeLayout>(R.id.ad_container)
            val adWrapLayout = findViewById<RadiusRelativeLayout>(R.id.ad_wrap_layout)
            val titleTv = findViewById<TextView>(R.id.ad_title)
            val desTv = findViewById<TextView>(R.id.ad_desc)
            val adImg = findViewById<RadiusImageView>(R.id.ad_img)
            val adTypeImg = findViewById<ImageView>(R.id.ad_type_img)
            mediaView = findViewById(R.id.media_view)
            val adBtn = findViewById<ImageView>(R.id.ad_action_btn)

            // Only the GDT video branch uses these lists. The badge and the wrap layout are the
            // action views, and the container is the click view.
            val actionsList: MutableList<View> = ArrayList()

            val clickViewList: MutableList<View> = ArrayList()
            actionsList.add(adTypeImg)
            actionsList.add(adWrapLayout)
            clickViewList.add(adContainer)

            animator = adBtn?.run {
                PulseAnimator.startPulseAnimation(adBtn)
            }

            data?.run {
                desTv?.text = desc
                titleTv?.text = title
                // the platform code is the first four digits of the ad type
                val platformCode = try {
                    // For example, an ad type of 10111234 gives "1011" and so the code 1011.
                    adType.toString().substring(0, 4).toInt()
                } catch (e: Exception) {
                    // A shorter ad type makes substring throw, and the whole ad type then serves
                    // as the code.
                    e.printStackTrace()
                    adType
                }
                adTypeImg?.run {
                    when (platformCode) {
                        1002 -> {
                            visibility = View.VISIBLE
                            setImageResource(R.drawable.ic_ad_from_csj)
                        }
                        1011 -> {
                            visibility = View.VISIBLE
                            setImageResource(R.drawable.ic_ad_from_gdt)
                        }
                        1021 -> {
                            setImageResource(R.drawable.ic_ad_from_ks)
                            visibility = View.VISIBLE
                        }
                        else -> {
                            visibility = View.GONE
                        }
                    }
                }
                // When the layout has no ad image view, neither branch runs and trigger is never
                // called for this render.
                adImg?.run {
                    if (materialType == 10001) {
                        // 视频素材
                        when (platformCode) {
                            1011 -> {
                                // 广点通视频广告
                                if (mediaView != null) {
                                    // Registration goes through the ad data itself, and only when
                                    // its entity is a non-null NativeUnifiedADData and a media
                                    // view exists.
                                    val gdtAd = data as? CAdDataGdtNative
                                    val gdtEntity = gdtAd?.adEntity as NativeUnifiedADData?
                                    gdtEntity?.let { data.registerClickView(activity, group, clickViewList, actionsList) }
                                }
                            }
                            1002 -> {
                                // 穿山甲视频广告
                                val ttAd = data as? CAdDataTTAdNative
                                (ttAd?.adEntity as TTNativeAd?)?.run {
                                    val adView = this.adView
                                    // A TT entity without an ad view adds nothing, yet trigger
                                    // below still fires.
                                    if (adView != null) {
                                        val layoutParams =
                                            RelativeLayout.LayoutParams(
                                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                                RelativeLayout.LayoutParams.WRAP_CONTENT
                                            )
                                            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
                                            // The ad view fills the wrap layout's width, is
                                            // centred, and goes in right after its first child, so
                                            // the wrap layout must already hold at least one
                                            // child.
                                            adWrapLayout?.addView(adView, 1, layoutParams)
                                        }
                                }
                            }
                        }
                        // Fires immediately for every platform code, including codes that attach
                        // nothing.
                        this@NativeAdRenderer.trigger()
                    } else {
                        mediaView?.visibility = View.GONE
                        // The receiver of run is the ad image, so the bitmap lands there, and
                        // trigger waits for a successful load.
                        GlideApp.with(activity).asBitmap()
                            .load(imageUrl)
                            .into(IconBitmapTarget(this, this@NativeAdRenderer))
                    }
                }
                adBtn?.run {
                    when (interactionType) {
                        CAdData.InteractionType.DOWNLOAD -> {
                            setImageResource(R.drawable.ic_ad_download)
                        }
                        else -> {
                            // Every interaction type other than download gets the detail icon.
                            setImageResource(R.drawable.ic_ad_detail)
                        }
                    }
                }
            }
        }
    }
}
