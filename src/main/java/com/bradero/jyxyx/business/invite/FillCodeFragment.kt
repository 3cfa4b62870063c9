/*
 * Lets the user type a code and submit it through FillCodeViewModel, then pops this screen a short
 * while after a success. Every handled click, close, back and submit, goes through click(), which
 * either pops back at once or checks the input before sending it.
 */
package com.bradero.jyxyx.business.invite

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dreamlin.base.ui.VMFragment
import com.dreamlin.utils.Toast
import com.bradero.jyxyx.R
import com.bradero.jyxyx.databinding.FragmentFillcodeBinding
import analytics.AnalyticsTracker
import codec.StringDecoder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FillCodeFragment : VMFragment<FragmentFillcodeBinding, FillCodeViewModel>() {
    override fun getViewModelClass() = FillCodeViewModel::class.java
    override fun getLayoutId(): Int {
        return R.layout.fragment_fillcode
    }

    override fun click(view: View) {
        super.click(view)
        when (view.id) {
            R.id.close_button,
            R.id.invite_back ->
                popBack()

            R.id.submit_button -> {
                val code = binding.codeInput.text?.toString()

                // Null or empty input shows a toast and stops, so no request is made.
                if (code.isNullOrEmpty()) {
                    Toast.showShort(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    return
                }
                // Each submission gets its own LiveData, and it only emits on success, since
                // failures go to handleFailure.
                viewModel.bindMaster(code).observe(this) {
                    Toast.showShort(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    // Waiting 1500 ms keeps the toast visible before leaving, and lifecycleScope
                    // cancels the pop if the fragment is destroyed first.
                    lifecycleScope.launch {
                        delay(1500L)
                        popBack()
                    }
                }
            }
        }
    }

    override fun initView() {
        AnalyticsTracker.trackSingleEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        binding.apply {
            popModuleSmall.leftIcon.apply {
                // Setting the height is not enough by itself, so requestLayout() applies it.
                layoutParams.height = resources.getDimension(R.dimen.dp_190).toInt()
                requestLayout()
            }

            popModuleSmall.titleText.text = getString(R.string.invite_code_fill)
            // Both listeners send their clicks to click() on this fragment.
            popModuleSmall.rightIcon.setOnClickListener(this@FillCodeFragment)
            submitButton.setOnClickListener(this@FillCodeFragment)
        }
    }

    override fun initData() {
    }
}
