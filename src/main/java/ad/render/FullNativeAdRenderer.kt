/*
 * Fills a full-size native ad layout from one ad data object and then reports to the base show
 * callback. renderAd looks up the layout's views, starts a pulse on the action button and sets the
 * text. It picks a platform badge from the leading digits of the ad type and then takes either a
 * video path or an image path. Video ads go to a per-platform helper and trigger at once, while
 * image ads trigger only after Glide delivers the bitmap. The views are kept in fields so the
 * helpers can reach them, and release stops the pulse.
 */
package ad.render

import ad.manager.PulseAnimator
import android.animation.Animator
import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.coohua.adsdkgroup.model.CAdData
import com.coohua.adsdkgroup.model.CAdDataGdtNative
import com.coohua.adsdkgroup.model.CAdDataTTAdNative
import com.dreamlin.base.glide.GlideApp
import com.dreamlin.extension.view.dp
import com.dreamlin.extension.view.loadRounded
import com.bradero.jyxyx.R
import com.qq.e.ads.nativ.MediaView
import com.qq.e.ads.nativ.NativeUnifiedADData

class FullNativeAdRenderer : AdRenderer() {

    private var adData: CAdData<*>? = null

    private var container: RelativeLayout? = null

    private var titleView: TextView? = null
    private var descView: TextView? = null

    private var adImage: ImageView? = null

    private var adTypeBadge: ImageView? = null

    private var iconView: ImageView? = null

    private var actionButton: ImageView? = null

    private var mediaView: MediaView? = null

    private var ratingBar: RatingBar? = null

    /**
     * Stays null when the layout has no action button. release passes it to
     * PulseAnimator.cancelAll as it is.
     */
    private var animator: Animator? = null

    override fun release() {
        super.release()
        PulseAnimator.cancelAll(animator)
    }

    /**
     * Does nothing at all when group is null, not even trigger. The views are looked up again on
     * every call, so each field points into the group of the latest render.
     */
    override fun renderAd(data: CAdData<*>?, activity: Activity, group: ViewGroup?) {
        super.renderAd(data, activity, group)
        group?.run {
            adData = data
            visibility = View.VISIBLE

            container = findViewById(R.id.ad_container)
            titleView = findViewById(R.id.ad_title_full)
            descView = findViewById(R.id.ad_desc_full)
            adImage = findViewById(R.id.ad_img_full)
            iconView = findViewById(R.id.ad_icon)
            adTypeBadge = findViewById(R.id.ad_type_img_full)
            ratingBar = findViewById(R.id.rating)
            mediaView = findViewById(R.id.media_view)
            actionButton = findViewById(R.id.ad_action_btn_full)

            actionButton?.let {
                animator = PulseAnimator.startPulseAnimation(it)
            }

            data?.run {
                descView?.text = desc
                titleView?.text = title
                // the platform code is the first four digits of the ad type
                val platformCode = try {
                    // For example, an ad type of 10021234 gives the string "10021234", whose first
                    // four characters "1002" give the code 1002.
                    adType.toString().substring(0, 4).toInt()
                } catch (e: Exception) {
                    e.printStackTrace()
                    adType
                }


                when (platformCode) {
                    1002 -> {
                        adTypeBadge?.visibility = View.VISIBLE
                        adTypeBadge?.setImageResource(R.drawable.ic_ad_from_csj_full)
                    }
                    1011 -> {
                        adTypeBadge?.visibility = View.VISIBLE
                        adTypeBadge?.setImageResource(R.drawable.ic_ad_from_gdt_full)
                    }
                    1021 -> {
                        adTypeBadge?.setImageResource(R.drawable.ic_ad_from_ks_full)
                        adTypeBadge?.visibility = View.VISIBLE
                    }
                    else -> {
                        // Any code other than the three known platforms hides the badge.
                        adTypeBadge?.visibility = View.GONE
                    }
                }

                if (materialType == 10001) { // 视频素材
                    when (platformCode) {
                        1011 -> renderGdtNative(
                            data,
                            activity,
                            group
                        )
                        1002 -> {
                            renderTtNative(data)
                        }
                    }
                    // Fires right after the helper returns, for every platform code, including
                    // codes whose video is not rendered.
                    this@FullNativeAdRenderer.trigger()
                } else {
                    mediaView?.visibility = View.GONE

                    GlideApp.with(activity).asBitmap()
                        .load(imageUrl)
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                adImage?.setImageBitmap(resource)
                                // Only a successful load reaches this line, so a failed image load
                                // never fires the show callback.
                                this@FullNativeAdRenderer.trigger()
                            }
                        })
                }

                // 渲染 actionButton
                when (interactionType) {
                    CAdData.InteractionType.DOWNLOAD -> {
                        actionButton?.setImageResource(R.drawable.ic_ad_download_full)
                    }
                    else -> {
                        // Every interaction type other than download gets the detail icon.
                        actionButton?.setImageResource(R.drawable.ic_ad_detail_full)
                    }
                }
            }
        }
    }

    /**
     * Skipped entirely when the layout has no media view. The container is registered as the click
     * view, and the badge, image, media view and icon as action views, all through the ad data's
     * registerClickView.
     */
    private fun renderGdtNative(data: CAdData<*>?, activity: Activity, group: ViewGroup?) {
        if (mediaView != null) {
            val gdtAd = data as? CAdDataGdtNative
            (gdtAd?.adEntity as NativeUnifiedADData?)?.run {
                val actionsList: MutableList<View?> = ArrayList()
                val clickViewList: MutableList<View?> = ArrayList()
                actionsList.add(adTypeBadge)
                actionsList.add(adImage)
                actionsList.add(mediaView)
                actionsList.add(iconView)
                clickViewList.add(container)
                data?.registerClickView(activity, group, clickViewList, actionsList)

                ratingBar?.rating = appScore.toFloat()
                iconView?.run {
                    loadRounded(iconUrl, 12)
                }
            }
        }
    }

    private fun renderTtNative(data: CAdData<*>?) {
        val ttAd = data as? CAdDataTTAdNative
        (ttAd?.adEntity as TTNativeAd?)?.run {
            // The slot is 356 by 234 with a top margin of 12, each passed through dp and truncated
            // to Int.
            val layoutParams =
                RelativeLayout.LayoutParams(dp(356).toInt(), dp(234).toInt())
            layoutParams.topMargin = dp(12).toInt()
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            // Index 1 places the ad view right after the container's first child, so the container
            // must already hold at least one child or addView throws.
            container?.addView(adView, 1, layoutParams)

            ratingBar?.rating = appScore.toFloat()

            iconView?.run {
                loadRounded(icon.imageUrl, 12)
            }
        }
    }
}
