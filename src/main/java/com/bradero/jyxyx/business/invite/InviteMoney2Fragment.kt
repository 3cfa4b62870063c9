/*
 * Shows the invite-money screen: income, two invite reward limits, and buttons for sharing,
 * withdrawing, viewing friends, copying to the clipboard and showing a QR code. initView wires the
 * click listeners and observes inviteDataLive from InviteMoneyViewModel. onResume asks the view
 * model to reload invite data, friends and the share URL each time the screen comes back. Every
 * inviteDataLive emission runs bindInviteData, which rebuilds the texts and may open PopupStep,
 * while click routes taps by view id to other fragments or actions.
 */
package com.bradero.jyxyx.business.invite

import analytics.AnalyticsTracker
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import codec.StringDecoder
import com.dreamlin.base.ui.NoBindActivity
import com.dreamlin.base.ui.VMFragment
import com.dreamlin.common.AlienScreeUtils
import com.dreamlin.utils.SpanUtils
import com.dreamlin.utils.Toast
import com.bradero.jyxyx.R
import com.bradero.jyxyx.business.withdraw.WithdrawFragment
import com.bradero.jyxyx.common.extension.formatFloat
import com.bradero.jyxyx.common.extension.formatInt
import com.bradero.jyxyx.databinding.FragmentInviteMoney2Binding
import com.bradero.jyxyx.entity.InviteDataModel
import com.bradero.jyxyx.global.GlobalInstance
import com.bradero.jyxyx.helper.share.HShare
import tracking.ClipboardHelper

class InviteMoney2Fragment : VMFragment<FragmentInviteMoney2Binding, InviteMoneyViewModel>() {

    /**
     * Parsed once when the fragment is constructed and read by bindInviteData to color the limit
     * texts; Color.parseColor throws IllegalArgumentException if the decoded text is not a color
     * it accepts.
     */
    val leftColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    init {
        Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun getLayoutId() = R.layout.fragment_invite_money2

    override fun getViewModelClass() = InviteMoneyViewModel::class.java

    /**
     * Routes taps by view id after the base class handles them; ids not listed in the when do
     * nothing here.
     */
    override fun click(v: View) {
        super.click(v)
        when (v.id) {
            R.id.iv_back, R.id.icon_cash1 -> popBack()
            R.id.changeTitle, R.id.invite2_share -> ((activity as? NoBindActivity)?.let { HShare.share(it, StringDecoder.decode(byteArrayOf(), byteArrayOf())) })

            R.id.message_text -> startFragment(WithdrawFragment::class.java.name, { WithdrawFragment() })
            // Passes the current value of validPrenticeDescLive to FriendsFragment, which is null
            // if that LiveData has not been set yet.
            R.id.invite2_friends -> startFragment(FriendsFragment::class.java.name, { FriendsFragment() }, Bundle().apply { putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), viewModel.validPrenticeDescLive.value) })
            R.id.invite2_official_wx -> {
                // Copies GlobalInstance.tokenPayload to the clipboard, then shows a toast.
                ClipboardHelper.copy(GlobalInstance.tokenPayload)
                Toast.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            R.id.invite2_qr_code -> {
                // Does nothing until loadShareUrl has filled shareUrlLive, so PopupQrCode never
                // opens without a URL.
                val shareUrl = viewModel.shareUrlLive.value ?: return
                startFragment(PopupQrCode::class.java.name, { PopupQrCode() }, Bundle().apply { putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), shareUrl) })
            }
        }
    }

    override fun initView() {
        AnalyticsTracker.trackSingleEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Push the back button below the status bar
        activity?.let { act ->
            binding.toolbar.backIcon.layoutParams = (binding.toolbar.backIcon.layoutParams as? ConstraintLayout.LayoutParams)?.apply { topMargin = AlienScreeUtils.getStatusBarHeight(act) }
        }
        binding.toolbar.backIcon.setOnClickListener(this)
        binding.toolbar.title.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        binding.ivShare.setOnClickListener(this)
        binding.ivWithdraw.setOnClickListener(this)
        binding.tvOfficialWx.setOnClickListener(this)
        binding.tvFriends.setOnClickListener(this)
        binding.tvShare.setOnClickListener(this)
        binding.tvQrCode.setOnClickListener(this)
        // Observes with the fragment as lifecycle owner, so every emission from refreshInviteData
        // rebuilds the texts and re-runs the popup check.
        viewModel.inviteDataLive.observe(this) { binding.bindInviteData(this, it) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when returning from the popups and fragments opened
        // here, so the figures are reloaded each time.
        viewModel.refreshInviteData()
        viewModel.loadFriends()
        viewModel.loadShareUrl()
    }

    override fun bindViewModel() {
        binding.viewModel = viewModel
    }

    // Fills the income and limit texts and opens the step popup when a friend reward difference is pending
    private fun FragmentInviteMoney2Binding.bindInviteData(fragment: InviteMoney2Fragment, inviteData: InviteDataModel) {
        Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        SpanUtils.with(tvIncome).apply {
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            append(inviteData.income.formatFloat())
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            create()
        }
        SpanUtils.with(tvFirstLimit).apply {
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // Uses 1880000 when newCoopConf is null or yields no firstLimit; for example, a null
            // newCoopConf shows formatInt of 1880000.
            append((inviteData.newCoopConf?.firstLimit ?: 1880000).formatInt())
            // Size 26 and leftColor follow the limit number, and size 20 and leftColor follow the
            // suffix text.
            setFontSize(26, true)
            setForegroundColor(fragment.leftColor)
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            setFontSize(20, true)
            setForegroundColor(fragment.leftColor)
            create()
        }
        SpanUtils.with(tvSecondLimit).apply {
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // Uses 1000000 when newCoopConf gives no secondLimit.
            append((inviteData.newCoopConf?.secondLimit ?: 1000000).formatInt())
            setFontSize(26, true)
            setForegroundColor(fragment.leftColor)
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            setFontSize(20, true)
            setForegroundColor(fragment.leftColor)
            create()
        }

        // Only a positive friendDiffReward opens PopupStep; zero or negative leaves the screen as
        // is. Because this runs on every emission, a still-positive value after a resume opens the
        // popup again.
        if (inviteData.friendDiffReward > 0) {
            fragment.startFragment(PopupStep::class.java.name, { PopupStep() }, Bundle().apply {
                putParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), inviteData.newCoopConf)
                putInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), inviteData.validCondition)
                putInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), inviteData.friendDiffReward)
            })
        }
    }
}
