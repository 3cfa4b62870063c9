/*
 * Shows the invite-earnings page: income and total amount come from InviteMoneyViewModel, and taps
 * open rule, friends, QR-code and withdraw screens or start a share. Every time the fragment
 * resumes, it asks the view model to reload invite data, friends and the share URL. An observer on
 * inviteDataLive redraws the two amount texts whenever new data arrives. All tappable views send
 * their clicks to click(v), which reads the view model's current LiveData values at tap time.
 */
package com.bradero.jyxyx.business.invite

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import ad.manager.DebugLog
import analytics.AnalyticsTracker
import codec.StringDecoder
import com.dreamlin.base.ui.NoBindActivity
import com.dreamlin.base.ui.VMFragment
import com.dreamlin.common.AlienScreeUtils
import com.dreamlin.utils.SpanUtils
import com.bradero.jyxyx.R
import com.bradero.jyxyx.business.withdraw.WithdrawFragment
import com.bradero.jyxyx.common.extension.formatFloat
import com.bradero.jyxyx.common.utils.LogM
import com.bradero.jyxyx.databinding.FragmentInviteMoneyBinding
import com.bradero.jyxyx.entity.InviteDataModel
import com.bradero.jyxyx.helper.share.HShare

class InviteMoneyFragment : VMFragment<FragmentInviteMoneyBinding, InviteMoneyViewModel>() {
    init {
        // The parsed color is not kept
        Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Set once when the fragment is constructed and reused by bindSummary for every redraw.
     */
    @JvmField
    val highlightColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    /**
     * Gives the layout's data-binding variable the view model, so layout expressions can read its
     * LiveData.
     */
    override fun bindViewModel() {
        binding.viewModel = viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_invite_money
    }

    override fun getViewModelClass(): Class<InviteMoneyViewModel> {
        return InviteMoneyViewModel::class.java
    }

    /**
     * Registers this fragment as the click listener on every tappable view, so all taps go through
     * click(v).
     */
    override fun initView() {
        AnalyticsTracker.trackSingleEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        binding.apply {
            activity?.run {
                // Moves the back icon down by the status-bar height; this only runs while the
                // fragment is attached to an activity.
                jToolbar.backIcon.layoutParams =
                    (jToolbar.backIcon.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                        topMargin = AlienScreeUtils.getStatusHeight(this@run)
                    }
            }
            jToolbar.backIcon.setOnClickListener(this@InviteMoneyFragment)
            jToolbar.title.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            toWithdraw.setOnClickListener(this@InviteMoneyFragment)
            toWithdraw.setOnClickListener(this@InviteMoneyFragment)
            btnInvite.setOnClickListener(this@InviteMoneyFragment)
            moneyRule.setOnClickListener(this@InviteMoneyFragment)
            qrcodeTv.setOnClickListener(this@InviteMoneyFragment)
            zhihuTv.setOnClickListener(this@InviteMoneyFragment)
            wechatTv.setOnClickListener(this@InviteMoneyFragment)
            wechatFriendsTv.setOnClickListener(this@InviteMoneyFragment)
            qqTv.setOnClickListener(this@InviteMoneyFragment)
            tvFriends.setOnClickListener(this@InviteMoneyFragment)
            qrCode.setOnClickListener(this@InviteMoneyFragment)

            // The fragment is the lifecycle owner here, so every emission rebuilds the summary
            // through bindSummary.
            this@InviteMoneyFragment.viewModel.inviteDataLive.observe(this@InviteMoneyFragment) {
                bindSummary(this@InviteMoneyFragment, it)
            }
        }
    }

    /**
     * Builds each text from the formatted value plus a decoded suffix, then a second decoded
     * segment, styled at 14 with highlightColor.
     */
    private fun bindSummary(fragment: InviteMoneyFragment, data: InviteDataModel) {
        Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        with(fragment.binding) {
            SpanUtils.with(withdraw).apply {
                append("${data.income.formatFloat()}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}")
                append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                setFontSize(14, true)
                setForegroundColor(fragment.highlightColor)
                create()
            }
            // Follows the same steps as the income text above, but uses data.amount and the
            // moneyTotal view.
            SpanUtils.with(moneyTotal).apply {
                append("${data.amount.formatFloat()}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}")
                append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                setFontSize(14, true)
                setForegroundColor(fragment.highlightColor)
                create()
            }
        }
    }

    /**
     * Reloads all three data sets each time the page becomes visible again, for example after
     * returning from WithdrawFragment.
     */
    override fun onResume() {
        super.onResume()
        with(viewModel) {
            refreshInviteData()
            loadFriends()
            loadShareUrl()
        }
        LogM.logAll(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        DebugLog.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Dispatches on the id of the tapped view; ids with no branch do nothing.
     */
    override fun click(v: View) {
        super.click(v)
        when (v.id) {
            R.id.moneyRule -> {
                startFragment(PopupRuler::class.java.name, { PopupRuler() })
            }
            // All share channels make the same HShare call. It only runs when the host activity is
            // a NoBindActivity; otherwise the tap has no effect.
            R.id.wechatTv, R.id.wechatFriendsTv, R.id.qqTv, R.id.zhihuTv, R.id.qrcodeTv, R.id.invite_button -> {
                (activity as? NoBindActivity)?.run {
                    HShare.share(this, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
            R.id.tvFriends -> {
                // Passes validPrenticeDescLive's value at tap time, which is null until that data
                // has been loaded.
                startFragment(FriendsFragment::class.java.name, { FriendsFragment() }, Bundle().apply {
                    putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), viewModel.validPrenticeDescLive.value)
                })
            }
            R.id.qrCode -> {
                // The QR popup opens only once shareUrlLive holds a value, so a tap before
                // loadShareUrl delivers one does nothing.
                viewModel.shareUrlLive.value?.let { shareUrl ->
                    startFragment(PopupQrCode::class.java.name, { PopupQrCode() }, Bundle().apply {
                        putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), shareUrl)
                    })
                }
            }
            R.id.toWithdraw -> {
                startFragment(WithdrawFragment::class.java.name, { WithdrawFragment() })
            }
            // Both ids close this page through pop().
            R.id.mendBind, R.id.iv_back -> pop()
            else -> {}
        }
    }
}
