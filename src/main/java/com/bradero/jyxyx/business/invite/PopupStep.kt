/*
 * Shows a step-reward popup as a fragment. initView reads a StepReward, a count and a rate from
 * the arguments and fills the header, the count line, two styled limit lines and a rate line.
 * Clicks reach onViewClick, where the close and claim ids both just pop the fragment. The three
 * fields are also written to the saved-state bundle under the same keys used for the arguments,
 * and read back from it in onViewStateRestored.
 */
package com.bradero.jyxyx.business.invite

import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.dreamlin.base.ui.BaseFragment
import com.dreamlin.utils.SpanUtils
import com.bradero.jyxyx.R
import com.bradero.jyxyx.common.extension.formatInt
import com.bradero.jyxyx.databinding.PopupStepBinding
import com.bradero.jyxyx.entity.StepReward

class PopupStep : BaseFragment<PopupStepBinding>() {
    private var reward: StepReward? = null
    private var count: Int = 0
    private var rate: Int = 0
    override fun getLayoutId(): Int = R.layout.popup_step
    override fun onViewClick(v: View) {
        super.onViewClick(v)
        when (v.id) {
            R.id.closeBtn -> pop()
            R.id.btnClaim -> pop()
            else -> {}
        }
    }

    override fun initView() {
        requireBinding().run {
            layoutHeader.leftIcon.let {
                // The dimension is a float in pixels and is cut to an Int for the layout params;
                // requestLayout is needed so the changed height is applied.
                it.layoutParams.height = it.resources.getDimension(R.dimen.popup_step_header).toInt()
                it.requestLayout()
            }
            layoutHeader.titleText.text = getString(R.string.popup_step_1)
            layoutHeader.rightIcon.setOnClickListener(this@PopupStep)
            btnClaim.setOnClickListener(this@PopupStep)

            /** 设置内容 */
            reward = arguments?.getParcelable(KEY_REWARD)
            // With no arguments at all, the Elvis fallback gives 0, the same as a missing key.
            count = arguments?.getInt(KEY_COUNT, 0) ?: 0
            rate = arguments?.getInt(KEY_RATE, 0) ?: 0
            // When no reward was passed, none of the views below are filled and they keep whatever
            // the layout gives them.
            reward?.let { stepRewardBean ->
                val highlightColor: Int = Color.parseColor(codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                tvCount.text = getString(R.string.popup_step_2, count)
                // The limit number is appended with size 18 (the true flag is passed as well) in
                // the highlight colour, then a trailing piece with size 16 in the same colour, and
                // an image closes the line. create() builds the styled text for tvFirstLimit.
                SpanUtils.with(tvFirstLimit).apply {
                    append(codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    append(stepRewardBean.firstLimit.formatInt())
                    setFontSize(18, true)
                    setForegroundColor(highlightColor)
                    append(codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    setFontSize(16, true)
                    setForegroundColor(highlightColor)
                    appendImage(R.mipmap.img_line, 2)
                }.create()
                // This is built like the first limit line but has no closing image.
                SpanUtils.with(tvSecondLimit).apply {
                    append(codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    append(stepRewardBean.secondLimit.formatInt())
                    setFontSize(18, true)
                    setForegroundColor(highlightColor)
                    append(codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    setFontSize(16, true)
                    setForegroundColor(highlightColor)
                }.create()
                // 当前用户的提备率
                if (stepRewardBean.firstRange.size >= 2) {
                    tvRate.text = getString(
                        R.string.popup_step_3,
                        codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()).format(rate / 10000f)
                    )
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_REWARD, reward)
        outState.putInt(KEY_COUNT, count)
        outState.putInt(KEY_RATE, rate)
    }

    /**
     * With a null bundle nothing is read and the three fields keep their current values.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.run {
            reward = getParcelable(KEY_REWARD)
            count = getInt(KEY_COUNT, 0)
            rate = getInt(KEY_RATE, 0)
        }
    }

    /**
     * These keys are shared by the fragment arguments and the saved-state bundle, so both sides
     * must use the same constants.
     */
    companion object {
        val KEY_REWARD: String = codec.StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val KEY_COUNT: String = codec.StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val KEY_RATE: String = codec.StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
