package com.bradero.jyxyx.business.market.fakeshell

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.bradero.jyxyx.R
import com.bradero.jyxyx.databinding.ActivityMarketNewBinding

/** The fake-shell home: the music page, the counter and the mine page, switched by the three tab icons. */
class MarketNewActivity : MarketBaseActivity() {
    private lateinit var binding: ActivityMarketNewBinding
    private val pages by lazy { listOf<Fragment>(FirstFragment(), SecondFragment(), MineFragment()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMarketNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.firstIconLayout.root.setOnClickListener { showPage(0) }
        binding.secondIconLayout.root.setOnClickListener { showPage(1) }
        binding.thirdIconLayout.root.setOnClickListener { showPage(2) }
        showPage(0)
    }

    fun showPage(index: Int) {
        binding.firstIconLayout.root.isSelected = index == 0
        binding.secondIconLayout.root.isSelected = index == 1
        binding.thirdIconLayout.root.isSelected = index == 2
        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, pages[index]).commitNow()
    }
}
