/*
 * Shows the rules popup, a fragment that resizes its title bar's left icon to a height taken from
 * a dimension resource and sets the title text. It closes itself when the action button or the
 * close button is tapped.
 */
package com.bradero.jyxyx.business.invite

import android.view.View
import com.dreamlin.base.ui.BaseFragment
import com.bradero.jyxyx.databinding.PopupRulerBinding
import com.bradero.jyxyx.R

class PopupRuler : BaseFragment<PopupRulerBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.popup_ruler
    }

    override fun initView() {
        binding.run {
            val ivRuler = layoutTitle.leftIcon
            ivRuler.layoutParams.height = ivRuler.resources.getDimension(R.dimen.popup_ruler_image_height).toInt()
            // Changing layoutParams.height in place does not trigger a new layout pass by itself,
            // so the view must be asked to lay out again.
            ivRuler.requestLayout()
            layoutTitle.titleText.text = getString(R.string.popup_ruler_title)
            layoutTitle.rightIcon.setOnClickListener(this@PopupRuler)
            btnAction.setOnClickListener(this@PopupRuler)
        }
    }

    override fun onViewClick(view: View) {
        super.onViewClick(view)
        when (view.id) {
            R.id.btn_action, R.id.close_button -> close()
        }
    }
}
