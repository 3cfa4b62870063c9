/*
 * A fragment that asks the user to accept an agreement. initView builds the tvAgreement text from
 * seven segments: four plain ones in useColor, alternating with three underlined clickable links.
 * Each link opens MineAgreementActivity with two extras, the second coming from a different
 * RequestSigner call. Reject, cancel and confirm all remove the fragment, then report 0 or 1
 * through the optional callback. Back presses are reported as intercepted, so the buttons are the
 * way out.
 */
package com.bradero.jyxyx.business.market

import android.content.Intent
import android.graphics.Color
import android.text.method.ScrollingMovementMethod
import android.view.View
import codec.StringDecoder
import com.dreamlin.base.call.DCall
import com.dreamlin.base.ui.BaseFragment
import com.dreamlin.common.ClickUtils
import com.dreamlin.utils.SpanUtils
import com.bradero.jyxyx.R
import com.bradero.jyxyx.business.market.fakeshell.MineAgreementActivity
import com.bradero.jyxyx.databinding.MarketPrivacyAgreementBinding
import app.util2.RequestSigner

/**
 * With a null callback the fragment still removes itself, but the choice is not passed on.
 */
class MarketAgreement @JvmOverloads constructor(private val callback: DCall<Int>? = null) :
    BaseFragment<MarketPrivacyAgreementBinding>() {
    override fun getLayoutId() = R.layout.market_privacy_agreement

    override fun initView() {
        binding.apply {
            // Lets long agreement text scroll inside tvContent's own bounds.
            tvContent.movementMethod = ScrollingMovementMethod.getInstance()
            // link colours the three clickable spans; useColor colours the plain segments between
            // them.
            val link = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val useColor =  Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // Each append opens a new segment, and the setters after it style only that segment.
            // The links are bound in order to the first, second and third handlers, and create()
            // applies the result to tvAgreement.
            SpanUtils.with(tvAgreement)
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).setForegroundColor(useColor)
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).setUnderline().setClickSpan(link, false, this@MarketAgreement::onFirstLinkClick)
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).setForegroundColor(useColor)
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).setUnderline().setClickSpan(link, false, this@MarketAgreement::onSecondLinkClick)
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).setForegroundColor(useColor)
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).setUnderline().setClickSpan(link, false, this@MarketAgreement::onThirdLinkClick)
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .setForegroundColor(useColor)
                .create()


            // tvReject and tvConfirm go through onViewClick, while cancel calls onRejectClick
            // directly with the same outcome as reject.
            tvReject.setOnClickListener(this@MarketAgreement)
            tvConfirm.setOnClickListener(this@MarketAgreement)
            cancel.setOnClickListener(this@MarketAgreement::onRejectClick)

        }
    }

    /**
     * Returns true for every back press.
     */
    override fun interceptBackPressed() = true

    /**
     * 点击事件
     */
    override fun onViewClick(v: View) {
        super.onViewClick(v)
        // removeSelf runs before the callback, so the fragment is already being removed when the
        // caller reacts to 0 (reject) or 1 (confirm).
        when (v.id) {
            R.id.tv_reject -> {//拒绝协议
                removeSelf()
                callback?.back(0)
            }
            R.id.tv_confirm -> {//同意协议
                removeSelf()
                callback?.back(1)
            }
        }
    }

    /**
     * isFastClick drops rapid repeat taps, so one tap opens one activity. Apart from the
     * RequestSigner call, the three link handlers build the same intent.
     */
    private fun onFirstLinkClick(v: View) {
        if (ClickUtils.isFastClick()) return
        startActivity(
            Intent(
                activity, MineAgreementActivity::class.java
            ).putExtra(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            )
                .putExtra(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    RequestSigner.getSignedDataUrl()
                )
        )
    }


    /**
     * Same as the first link, but the second extra comes from getSignedDataUrlAlt.
     */
    private fun onSecondLinkClick(v: View) {
        if (ClickUtils.isFastClick()) return
        startActivity(
            Intent(
                activity, MineAgreementActivity::class.java
            ).putExtra(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            )
                .putExtra(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    RequestSigner.getSignedDataUrlAlt()
                )
        )
    }

    /**
     * Same pattern, with the second extra from getSignedDataQuery.
     */
    private fun onThirdLinkClick(v: View) {
        if (ClickUtils.isFastClick()) return
        startActivity(
            Intent(
                activity,
                MineAgreementActivity::class.java
            ).putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), RequestSigner.getSignedDataQuery())
        )
    }

    /**
     * Mirrors the tv_reject branch for the cancel view.
     */
    private fun onRejectClick(v: View) {
        removeSelf()
        callback?.back(0)
    }
}
