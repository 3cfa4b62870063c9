/*
 * Shows a staged install screen. Tapping check_fifth hides the prompt and plays a Lottie
 * animation, then two seconds later swaps in the finished state with the go and OK buttons. The go
 * button erases all MMKV data and the Cocos bridge cache, starts SplashActivity and closes this
 * fragment two seconds later. OK and cancel just close it. All four buttons reach click through
 * the listeners set in setupListeners.
 */
package com.bradero.jyxyx.business.videogroup

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import codec.StringDecoder
import com.dreamlin.base.ui.BaseFragment
import com.dreamlin.data_core.share.CoreMMKV
import com.bradero.jyxyx.R
import com.bradero.jyxyx.business.splash.SplashActivity
import com.bradero.jyxyx.common.extension.launchDelayed
import com.bradero.jyxyx.databinding.FragmentFakeInstallBinding
import org.cocos2dx.javascript.bridge.EventHandler

class FakeInstallFragment : BaseFragment<FragmentFakeInstallBinding>() {
    override fun getLayoutId() = R.layout.fragment_fake_install


    override fun click(v: View) {
        super.click(v)
        when (v.id) {
            R.id.ok_bg_icon -> {
                navigateBack()
            }

            R.id.buttom_cancel_icon -> {
                navigateBack()
            }

            R.id.check_fifth -> {
                // The title set in this branch is replaced inside the delayed block, so this first
                // text only shows while the two-second animation plays.
                binding.checkFifth.visibility = View.INVISIBLE
                binding.buttomCancelIcon.visibility = View.INVISIBLE
                binding.titleText.visibility = View.VISIBLE
                binding.titleText.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                lifecycleScope.launchDelayed(2000) {
                    binding.lottieView.visibility = View.INVISIBLE
                    binding.buttomShareIcon.setImageResource(R.mipmap.icon_install_4)
                    binding.buttomShareIcon.visibility = View.VISIBLE
                    binding.titleText.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    binding.buttomGoIcon.visibility = View.VISIBLE
                    binding.okBgIcon.visibility = View.VISIBLE
                    // Rewinding progress to 0 means a later playAnimation starts from the first
                    // frame instead of where this run ended.
                    binding.lottieView.progress = 0f
                }
                binding.lottieView.visibility = View.VISIBLE
                binding.lottieView.playAnimation()

            }

            R.id.buttom_go_icon -> {
                // clearAll wipes every key in the shared MMKV instance, not only this screen's, so
                // all stored state is gone before the splash screen starts the app flow again.
                CoreMMKV.mmkv.clearAll()
                EventHandler.clearCache(false)

                startActivity(Intent(context, SplashActivity::class.java))
                // Closing is deferred two seconds after startActivity, so this screen stays in
                // place while the new activity opens.
                lifecycleScope.launchDelayed(2000) {
                    navigateBack()
                }
            }
        }
    }

    /**
     * Each view handled in click must be registered here; a branch whose view is not given this
     * listener never runs.
     */
    override fun setupListeners() {
        binding.checkFifth.setOnClickListener(this)
        binding.buttomCancelIcon.setOnClickListener(this)
        binding.buttomGoIcon.setOnClickListener(this)
        binding.okBgIcon.setOnClickListener(this)
    }

}
