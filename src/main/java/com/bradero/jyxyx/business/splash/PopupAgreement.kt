/*
 * Shows a full-screen privacy agreement with scrollable body text and a line of styled, clickable
 * links, and reports the user's choice through the optional callback. onInit fills in the title,
 * builds the link line with SpanUtils and wires the buttons, partly through onClick. Accepting
 * sends 1 and quitting sends 0, each after close(). Each link opens a WebFragment whose arguments
 * hold signed URLs or queries from RequestSigner, and a fast-click check drops repeated taps.
 */
package com.bradero.jyxyx.business.splash

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import codec.StringDecoder
import com.dreamlin.base.call.DCall
import com.dreamlin.base.ui.BaseFragment
import com.dreamlin.common.ClickUtils
import com.dreamlin.extension.view.bind
import com.dreamlin.utils.SpanUtils
import com.bradero.jyxyx.R
import com.bradero.jyxyx.common.component.WebFragment
import com.bradero.jyxyx.databinding.PopupPrivacyAgreementBinding
import app.util2.RequestSigner

class PopupAgreement @JvmOverloads constructor(val callback: DCall<Int>? = null): BaseFragment<PopupPrivacyAgreementBinding>() {

    companion object {
        init {
            // Decodes a string when the class is loaded; the result is not used
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }
    override fun getLayoutId(): Int = R.layout.popup_privacy_agreement

    override fun isFullScreen(): Boolean = true

    /**
     * tv_enter accepts (1) and tv_quit declines (0), with close() running before the callback in
     * both branches. The left title icon is also registered with this listener but matches neither
     * branch, so it gets only the base handling.
     */
    override fun onClick(v: View) {
        super.onClick(v)

        when (v.id) {
            R.id.tv_enter -> {
                close()
                callback?.back( 1)
            }

            R.id.tv_quit -> {
                close()
                callback?.back(0)
            }
        }
    }

    override fun onInit() {
        val binding = getBinding()
        binding.titleBar.titleText.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        binding.titleBar.titleText.textSize = 16f
        binding.titleBar.leftIcon.bind()
        // Lets the agreement body scroll inside its TextView.
        binding.tvContent.movementMethod = ScrollingMovementMethod.getInstance()

        // Color.parseColor throws IllegalArgumentException if a decoded string is not a recognised
        // colour.
        val colorUnderline = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val colorText = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        // Builds the link line as alternating segments: plain text in colorText, then an
        // underlined clickable span in colorUnderline. This repeats three times (user agreement,
        // privacy policy, third-party list) and ends with a trailing plain segment. Each style
        // call applies to the segment appended just before it, and create() sets the finished text
        // on tvPolicy.
        with(SpanUtils.with(binding.tvPolicy)) {
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            setForegroundColor(colorText)
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            setUnderline()
            setClickSpan(colorUnderline, false) {
                openUserAgreement(it)
            }

            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            setForegroundColor(colorText)
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            setUnderline()
            setClickSpan(colorUnderline, false) {
                openPrivacyPolicy(it)
            }
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            setForegroundColor(colorText)
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            setUnderline()
            setClickSpan(colorUnderline, false) {
                openThirdPartyList(it)
            }
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            setForegroundColor(colorText)
            create()
        }

        binding.titleBar.leftIcon.setOnClickListener(this)
        binding.tvEnter.setOnClickListener(this)
        // Assigning flags replaces any paint flags already set with underline alone, rather than
        // adding underline to them.
        binding.tvEnter.paint.apply {
            this.flags = Paint.UNDERLINE_TEXT_FLAG
        }

        // btnQuit declines the same way as tv_quit, through its own listener instead of onClick.
        binding.btnQuit.setOnClickListener {
            close()
            callback?.back(0)
        }
    }

    /**
     * Returns early on a fast repeated tap so one tap opens one page. Otherwise it passes
     * showFragment the WebFragment class name and a builder lambda whose arguments hold two signed
     * URLs from RequestSigner and a third decoded value.
     */
    private fun openUserAgreement(view: View) {
        if (ClickUtils.isFastClick()) {
            return
        }

        showFragment(WebFragment::class.java.name, {
            WebFragment().also {
                it.arguments = Bundle().apply {
                    putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), RequestSigner.getSignedDataUrl())
                    putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), RequestSigner.getSignedApiUrl())
                    putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
        })
    }

    /**
     * Same flow as openUserAgreement, but with the alternate signed URLs.
     */
    private fun openPrivacyPolicy(view: View) {
        if (ClickUtils.isFastClick()) {
            return
        }

        showFragment(WebFragment::class.java.name, {
            WebFragment().also {
                it.arguments = Bundle().apply {
                    putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), RequestSigner.getSignedDataUrlAlt())
                    putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), RequestSigner.getSignedApiUrlAlt())
                    putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
        })
    }

    /**
     * Same flow again, with the signed query values from RequestSigner.
     */
    private fun openThirdPartyList(view: View) {
        if (ClickUtils.isFastClick()) {
            return
        }

        showFragment(WebFragment::class.java.name, {
            WebFragment().also {
                it.arguments = Bundle().apply {
                    putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), RequestSigner.getSignedDataQuery())
                    putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), RequestSigner.getSignedBaseQuery())
                    putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
        })
    }
}
