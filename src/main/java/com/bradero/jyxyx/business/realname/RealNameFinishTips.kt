/*
 * Shows the real-name completion notice and closes it: the next button and the back key both pop
 * this fragment off the back stack.
 */
package com.bradero.jyxyx.business.realname

import android.view.View
import com.dreamlin.base.ui.BaseFragment
import com.bradero.jyxyx.R
import com.bradero.jyxyx.databinding.RealNameFinishTipsBinding

class RealNameFinishTips : BaseFragment<RealNameFinishTipsBinding>() {

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.fl_next -> {
                onBackPressed()
            }
        }
    }

    /**
     * Returns true so the back press counts as handled.
     */
    override fun onBackPressed(): Boolean {
        popBackStack()
        return true
    }

    override fun onInit() {
        binding.flNext.setOnClickListener(this)
    }

    override fun getLayoutId() = R.layout.real_name_finish_tips
}
