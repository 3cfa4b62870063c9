/*
 * Shows a profile and settings screen backed by ProfileViewModel. onInit sizes and titles the top
 * bar, underlines link-style texts, hides four entries when GlobalInstance.shouldShowPaywall is
 * set, restores three switches from CoreMMKV and saves each change, then routes every tappable
 * view through click. click dispatches by view id to sub-screens, clipboard copies with a toast,
 * analytics events, logout or a version check. onResume calls loadUserMessage, and the qqCode
 * observer feeds the shown text and profileCode, which later copy and unregister actions read.
 */
package com.bradero.jyxyx.business.profile

import android.graphics.Paint
import android.view.View
import analytics.AnalyticsTracker
import androidx.core.os.bundleOf
import codec.StringDecoder
import com.dreamlin.base.ui.NoBindActivity
import com.dreamlin.base.ui.VMFragment
import com.dreamlin.data_core.share.CoreMMKV
import com.dreamlin.utils.Toast
import com.bradero.jyxyx.R
import com.bradero.jyxyx.business.invite.FillCodeFragment
import com.bradero.jyxyx.business.splash.LoginFragment
import com.bradero.jyxyx.common.component.WebFragment
import com.bradero.jyxyx.databinding.FragmentProfileBinding
import com.bradero.jyxyx.entity.GameVoice
import com.bradero.jyxyx.global.GlobalInstance
import com.bradero.jyxyx.helper.EvenPageBus
import org.cocos2dx.javascript.AppActivity
import org.cocos2dx.javascript.bridge.EventHandler
import org.cocos2dx.javascript.bridge.NativeCallCocosBridge
import tracking.ClipboardHelper
import app.util2.RequestSigner
import app.util2.SystemHelper

/**
 * Relies on VMFragment to supply mBinding and mViewModel before bindViewModel and onInit run, and
 * to forward taps on the registered views into click.
 */
class ProfileFragment : VMFragment<FragmentProfileBinding, ProfileViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_profile

    override fun getViewModelClass(): Class<ProfileViewModel> =
        ProfileViewModel::class.java

    /**
     * Holds the last value emitted by mViewModel.qqCode. Until the first emission it stays at its
     * initial value, so the qqCode and msgQQGroup copies and UnregisteredFragment receive that
     * instead.
     */
    private var profileCode = ""

    /**
     * 游戏语音交互回调
     */
    private val gameVoice by lazy {
        // Built on first access, which only happens in the switchWeekend listener, so no callback
        // object exists until the user first flips that switch.
        NativeCallCocosBridge.CallbackFunction(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    private val gameVibrate by lazy {
        NativeCallCocosBridge.CallbackFunction(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Exposes the view model to the layout's data-binding expressions.
     */
    override fun bindViewModel() {
        mBinding.viewModel = mViewModel
    }

    /**
     * Every view registers the fragment itself as listener, so all taps converge in click. onInit
     * calls this once, after the switches are set up.
     */
    fun setClickListeners() {
        mBinding.apply {
            changeSubTitle.setOnClickListener(this@ProfileFragment)
            settingsVersion.setOnClickListener(this@ProfileFragment)
            settingsSignOut.setOnClickListener(this@ProfileFragment)
            settingsFillCode.setOnClickListener(this@ProfileFragment)
            settingsCoupon.setOnClickListener(this@ProfileFragment)
            settingsRegister.setOnClickListener(this@ProfileFragment)
            settingsUserId.setOnClickListener(this@ProfileFragment)
            msgQQGroup.setOnClickListener(this@ProfileFragment)
            changeTitle.setOnClickListener(this@ProfileFragment)
            couponEntrance.setOnClickListener(this@ProfileFragment)
            goGetCoupon.setOnClickListener(this@ProfileFragment)
            messageFlag.setOnClickListener(this@ProfileFragment)
            myCoupon.setOnClickListener(this@ProfileFragment)
            settingsUs.setOnClickListener(this@ProfileFragment)
            settingsPrivacy.setOnClickListener(this@ProfileFragment)
            copyInviteCode.setOnClickListener(this@ProfileFragment)
            messageFlagCoupon.setOnClickListener(this@ProfileFragment)
            titleBar.leftIcon.setOnClickListener(this@ProfileFragment)
            qqCode.setOnClickListener(this@ProfileFragment)
        }
    }

    override fun click(v: View) {
        // The base handling runs first; ids not matched below fall through to the empty else
        // branch.
        super.click(v)
        when (v.id) {
            R.id.changeTitle, R.id.changeSubTitle -> back()

            // Only users flagged by needLogin are sent to LoginFragment. When it is false, these
            // two views do nothing on tap.
            R.id.myCoupon, R.id.goGetCoupon -> if (GlobalInstance.needLogin) {
                startFragment(LoginFragment::class.java.name) { LoginFragment() }
            }
            R.id.copy_invite_code -> {
                // Copies GlobalInstance.tokenPayload, not profileCode, unlike the qqCode and
                // msgQQGroup branches.
                ClipboardHelper.copy(GlobalInstance.tokenPayload)
                Toast.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            R.id.messageFlag, R.id.messageFlagCoupon -> EvenPageBus.goInviteMoneyFromFragment(this)

            // Logs an event, then copies profileCode and shows a toast. msgQQGroup below does the
            // same with its own event strings.
            R.id.qqCode -> {
                AnalyticsTracker.trackPairEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                ClipboardHelper.copy(profileCode)
                Toast.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            R.id.msgQQGroup -> {
                AnalyticsTracker.trackPairEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                ClipboardHelper.copy(profileCode)
                Toast.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            R.id.settingsSignOut -> {
                AnalyticsTracker.trackPairEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                (activity as? AppActivity)?.let { EventHandler.logout(it) }
            }
            R.id.settingsRegister -> {
                AnalyticsTracker.trackPairEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // The factory lambda builds the WebFragment and its arguments, so the
                // RequestSigner URLs are computed when startFragment invokes it.
                startFragment(WebFragment::class.java.name) {
                    WebFragment().apply {
                        arguments = bundleOf(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) to RequestSigner.getSignedDataUrl(),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) to RequestSigner.getSignedApiUrl(),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) to StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                }
            }
            R.id.settingsFillCode -> startFragment(FillCodeFragment::class.java.name) { FillCodeFragment() }

            // Mirrors the settingsRegister branch but passes the Alt variants of both signed URLs.
            R.id.settingsCoupon -> {
                AnalyticsTracker.trackPairEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                startFragment(WebFragment::class.java.name) {
                    WebFragment().apply {
                        arguments = bundleOf(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) to RequestSigner.getSignedDataUrlAlt(),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) to RequestSigner.getSignedApiUrlAlt(),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) to StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                }
            }
            // Passes true to checkVersion. Nothing happens if the host is not an AppActivity.
            R.id.settingsVersion -> (activity as? AppActivity)?.checkVersion(true)
            R.id.settingsPrivacy -> (activity as? NoBindActivity)?.let { SystemHelper.openWebPage(it) }
            R.id.settingsUs -> {
                AnalyticsTracker.trackPairEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                startFragment(AboutFragment::class.java.name) { AboutFragment() }
            }
            R.id.settingsUserId -> {
                AnalyticsTracker.trackPairEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // Hands UnregisteredFragment the profileCode held at tap time, not a live
                // reference to later updates.
                startFragment(UnregisteredFragment::class.java.name) { UnregisteredFragment(profileCode) }
            }
            else -> {}
        }
    }

    override fun onInit() {
        val binding = mBinding
        // Logs one event each time onInit runs, before any view setup.
        AnalyticsTracker.trackSingleEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        binding.apply {
            titleBar.root.apply {
                // Overrides the included title bar's height with the top_bar_size dimension.
                // requestLayout makes the new height take effect.
                layoutParams.height = resources.getDimension(R.dimen.top_bar_size).toInt()
                requestLayout()
            }

            titleBar.apply {
                titleText.text = getString(R.string.profile_title)
            }

            // Plain assignment makes underline the only paint flag on each of these six views.
            myCoupon.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            goGetCoupon.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            couponEntrance.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            messageFlag.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            messageFlagCoupon.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            copyInviteCode.paint.flags = Paint.UNDERLINE_TEXT_FLAG

            // Views are only hidden here, never made visible again, so visibility relies on the
            // layout's defaults when the flag is false.
            if (GlobalInstance.shouldShowPaywall) {
                settingsRegister.visibility = View.GONE
                settingsCoupon.visibility = View.GONE
                settingsFillCode.visibility = View.GONE
                settingsPrivacy.visibility = View.GONE
            }

            switchAutoStart.setOnCheckedChangeListener { isChecked ->
                CoreMMKV.mmkv.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isChecked)
            }
            // decodeBool falls back to true when nothing has been stored yet, so the switch starts
            // on for a new install.
            switchAutoStart.setChecked(CoreMMKV.mmkv.decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true))

            // The saved state is applied before the listener is attached, so restoring it neither
            // re-saves the value nor sends a GameVoice to the game.
            switchWeekend.setChecked(CoreMMKV.mmkv.decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true))
            switchWeekend.setOnCheckedChangeListener { isChecked ->
                CoreMMKV.mmkv.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isChecked)
                // Forward the new voice setting to the game
                gameVoice.callback(GameVoice(isChecked))
            }

            // Same pattern as switchWeekend: restore with a default of true, then persist every
            // later change.
            swErrorCatch.setChecked(CoreMMKV.mmkv.decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true))
            swErrorCatch.setOnCheckedChangeListener { isChecked ->
                CoreMMKV.mmkv.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isChecked)
            }
        }
        // Wires the taps only after all view setup above has finished.
        setClickListeners()
        // Bound to the fragment's lifecycle. Each emission rewrites the label as a fixed prefix
        // plus the value and updates profileCode for the copy and unregister actions.
        mViewModel.qqCode.observe(this) {
            binding.qqCode.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + it
            profileCode = it
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the sub-screens opened in click, so qqCode
        // can emit again and refresh the label and profileCode.
        mViewModel.loadUserMessage()
    }
}
