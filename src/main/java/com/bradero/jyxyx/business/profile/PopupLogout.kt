/*
 * Logout confirmation popup. The confirm button navigates to LoginFragment with a boolean argument
 * set to true, clears the AppLog user unique ID and closes the popup. Taps on the background or
 * left icon only close it.
 */
package com.bradero.jyxyx.business.profile

import android.os.Bundle
import android.view.View
import com.bytedance.applog.AppLog
import com.dreamlin.base.ui.BaseFragment
import com.dreamlin.base.ui.NoBindActivity
import com.bradero.jyxyx.R
import com.bradero.jyxyx.business.splash.LoginFragment
import com.bradero.jyxyx.databinding.PopupLogoutBinding
import codec.StringDecoder

class PopupLogout: BaseFragment<PopupLogoutBinding>() {
    override fun getLayoutId(): Int = R.layout.popup_logout

    override fun onInit() {
        binding.includePopModule.titleText.text = getString(R.string.logout_title)
        // All three views share this fragment as their listener, and onViewClick tells them apart
        // by id.
        binding.bg.setOnClickListener(this)
        binding.confirm.setOnClickListener(this)
        binding.includePopModule.leftIcon.setOnClickListener(this)
    }

    override fun onViewClick(v: View) {
        super.onViewClick(v)
        when(v.id) {
            R.id.confirm -> {
                (activity as NoBindActivity?)?.navigateFragment(LoginFragment::class.java.name) {
                    LoginFragment().apply {
                        arguments = Bundle().apply {
                            putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                        }
                    }
                }
                AppLog.setUserUniqueID(null)
                close()
            }
            R.id.bg, R.id.left_icon -> {
                close()
            }
        }
    }
}
