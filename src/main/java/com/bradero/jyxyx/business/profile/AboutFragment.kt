/*
 * Shows an about screen whose header, body text and a title line with two tappable links are built
 * from decoded strings, and opens a WebFragment for either link. onInit fills the views and builds
 * the title with SpanUtils, attaching a click span to each link segment that calls one of the
 * companion helpers. Each helper pushes a WebFragment carrying three string arguments under
 * decoded keys, two of them signed URLs from RequestSigner. onViewClick pops this fragment for two
 * view ids.
 */
package com.bradero.jyxyx.business.profile

import analytics.AnalyticsTracker
import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.util2.RequestSigner
import codec.StringDecoder
import com.dreamlin.base.ui.BaseFragment
import com.dreamlin.common.ClickUtils
import com.dreamlin.utils.SpanUtils
import com.bradero.jyxyx.R
import com.bradero.jyxyx.common.component.WebFragment
import com.bradero.jyxyx.databinding.FragmentAboutBinding

class AboutFragment : BaseFragment<FragmentAboutBinding>() {
    companion object {
        /**
         * Returns early on a rapid repeat tap via ClickUtils; otherwise the host fragment
         * navigates to a new WebFragment. Its arguments are a signed data URL, a signed API URL
         * and a third decoded string, each stored under a key from StringDecoder.
         */
        fun openUserAgreement(fragment: AboutFragment, view: View) {
            if (ClickUtils.isFastDoubleClick()) return

            fragment.navigateFragment(WebFragment::class.java.name) {
                WebFragment().apply {
                    arguments = Bundle().apply {
                        putString(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            RequestSigner.getSignedDataUrl()
                        )
                        putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), RequestSigner.getSignedApiUrl())
                        putString(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                }
            }
        }

        /**
         * Same flow as openUserAgreement but takes the Alt variants of RequestSigner's signed data
         * and API URLs.
         */
        fun openPrivacyPolicy(fragment: AboutFragment, view: View) {
            if (ClickUtils.isFastDoubleClick()) return

            fragment.navigateFragment(WebFragment::class.java.name) {
                WebFragment().apply {
                    arguments = Bundle().apply {
                        putString(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            RequestSigner.getSignedDataUrlAlt()
                        )
                        putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), RequestSigner.getSignedApiUrlAlt())
                        putString(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_about

    override fun onInit() {
        // Records one analytics event every time the screen initializes.
        AnalyticsTracker.trackSingleEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        binding.run {
            includePopModule.titleText.text = getString(R.string.simple_login)
            // The fragment itself is the listener, so taps on this icon are dispatched to
            // onViewClick.
            includePopModule.leftIcon.setOnClickListener(this@AboutFragment)
            contentText.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // Color.parseColor throws IllegalArgumentException for text it cannot parse, so both
            // decoded values must be valid colour strings or onInit fails.
            val tagColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val textColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            // Two clickable links joined by plain text
            SpanUtils.with(titleText).run {
                // Segments are appended in order as link, plain joining text, then link, and the
                // colour, bold and click span calls follow the text they style.
                append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                setForegroundColor(tagColor)
                setBold()
                // The click span passes the tapped view to the companion helper along with this
                // fragment, which does the navigation.
                setClickSpan(tagColor, false) { openUserAgreement(this@AboutFragment, it) }
                append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                setForegroundColor(textColor)
                append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                setForegroundColor(tagColor)
                setBold()
                setClickSpan(tagColor, false) { openPrivacyPolicy(this@AboutFragment, it) }
                // create() is called last, after all three segments have been appended and styled.
                create()
            }
        }
    }

    override fun onViewClick(v: View) {
        super.onViewClick(v)
        when (v.id) {
            // Either id closes this screen by popping the back stack, and any other id gets only
            // the base handling.
            R.id.navProfile, R.id.bg_nav_pop -> {
                popBack()
            }
        }
    }
}
