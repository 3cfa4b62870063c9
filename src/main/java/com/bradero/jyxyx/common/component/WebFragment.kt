package com.bradero.jyxyx.common.component

import android.view.View
import codec.StringDecoder
import com.bradero.jyxyx.R
import com.bradero.jyxyx.databinding.WebLayoutBinding
import com.dreamlin.base.ui.BaseFragment

/** Shows a web page (the agreements, the privacy policy) under the pop title; back closes it. */
class WebFragment : BaseFragment<WebLayoutBinding>() {

    override fun getLayoutId() = R.layout.web_layout

    override fun initView() {
        val args = arguments
        binding.popModule.titleText.text = args?.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        binding.popModule.leftIcon.setOnClickListener(this)
        binding.webView.loadUrl(args?.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf())).orEmpty())
    }

    override fun onViewClick(v: View) {
        if (v.id == binding.popModule.leftIcon.id) close()
    }

    override fun onBackPressed(): Boolean {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            return true
        }
        return false
    }
}
