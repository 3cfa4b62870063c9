package com.bradero.jyxyx.business.invite

import android.view.View
import com.dreamlin.base.ui.BaseFragment
import com.bradero.jyxyx.databinding.PopupRulerBinding
import com.bradero.jyxyx.R

class PopupRuler : BaseFragment<PopupRulerBinding>() {
    override fun getLayoutId(): Int {
        return 2131558956
    }

    override fun initView() {
        binding.run {
            val ivRuler = layoutTitle.leftIcon
            ivRuler.layoutParams.height = ivRuler.resources.getDimension(2131166067).toInt()
            ivRuler.requestLayout()
            layoutTitle.titleText.text = getString(2131886948)
            layoutTitle.rightIcon.setOnClickListener(this@PopupRuler)
            btnAction.setOnClickListener(this@PopupRuler)
        }
    }

    override fun onViewClick(view: View) {
        super.onViewClick(view)
        when (view.id) {
            R.id.btn_action, 2131362690 -> close()
        }
    }
}
