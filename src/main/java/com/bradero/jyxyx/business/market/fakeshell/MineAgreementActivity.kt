package com.bradero.jyxyx.business.market.fakeshell

import android.os.Bundle
import codec.StringDecoder
import com.bradero.jyxyx.databinding.ActivityMineAgreementBinding

/** An agreement page of the fake shell: the title and the address its two extras name. */
class MineAgreementActivity : MarketBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityMineAgreementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.topLayout.titleView.text = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        binding.topLayout.backView.setOnClickListener { finish() }
        intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))?.let { binding.webView.loadUrl(it) }
    }
}
