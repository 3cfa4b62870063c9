package com.bradero.jyxyx.business.market.fakeshell

import android.os.Bundle
import codec.StringDecoder
import com.bradero.jyxyx.databinding.ActivityAboutUsBinding

/** The about page of the fake shell: the title its extra names. */
class AboutUsActivity : MarketBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityAboutUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.topLayoutBinding.titleView.text = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        binding.topLayoutBinding.backView.setOnClickListener { finish() }
    }
}
