/*
 * Runs the login screen: it styles views from the GlobalInstance flags, requires the agreement
 * checkbox before login, and then signs in through WeChat or a one-second timer. The fragment
 * registers itself with WXEntryActivity in setupViews so that onResp receives the WeChat auth
 * reply, and it unregisters in onDestroyView. A successful reply passes its code to
 * viewModel().bindWechat, and the bindWechatResult observer reports 0 to the callback and pops the
 * fragment. The loading flag is shared by login, the timer, onResp and a delayed reset, and it
 * blocks a second login while one is pending.
 */
package com.bradero.jyxyx.business.splash

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.coohua.adsdkgroup.utils.Ui
import com.dreamlin.base.call.DCall
import com.dreamlin.base.ui.VMFragment
import com.dreamlin.common.AlienScreeUtils
import com.dreamlin.common.ClickUtils
import com.dreamlin.data_core.interceptor.Common
import com.dreamlin.device.DeviceInfo
import com.dreamlin.extension.view.dp
import com.dreamlin.utils.SpanUtils
import com.dreamlin.utils.Toast
import com.bradero.jyxyx.R
import com.bradero.jyxyx.application.App
import com.bradero.jyxyx.common.component.WebFragment
import com.bradero.jyxyx.common.extension.launchDelayed
import com.bradero.jyxyx.common.repository.CommonRepository
import com.bradero.jyxyx.config.ProConfigs
import com.bradero.jyxyx.databinding.FragmentLoginBinding
import com.bradero.jyxyx.entity.GameVoice
import com.bradero.jyxyx.global.GlobalInstance
import com.bradero.jyxyx.wxapi.WXEntryActivity
import com.bradero.jyxyx.wxapi.WXPlatform
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import ad.manager.ApkInstaller
import org.cocos2dx.javascript.bridge.NativeCallCocosBridge
import app.usecase.RealNameUseCase
import app.util2.RequestSigner
import app.util2.SystemHelper

/**
 * The optional callback receives 0 when login completes, through the timer or the WeChat bind, and
 * 1 when the screen closes without logging in, through the skip button or the paywall path of
 * loginOrFinish.
 */
class LoginFragment @JvmOverloads constructor(
    private val callback: DCall<Int>? = null
) : VMFragment<FragmentLoginBinding, SplashViewModel>(), IWXAPIEventHandler {
    /**
     * Set to true by login and cleared by the timer's onFinish, by onResp, by the 8 second delayed
     * job, or right away when ApkInstaller is not ready.
     */
    private var loading = false
    /**
     * Read from arguments under FLAG_KEY in setupViews; when it is true, the user info is
     * refreshed as soon as the views are set up.
     */
    private var launchedWithFlag = false
    /**
     * Kept in a field only so that onDestroyView can cancel a pending timer before it fires.
     */
    private var loginTimer: CountDownTimer? = null
    private val queryCase by lazy { RealNameUseCase(CommonRepository.Share.repository()) }


    /**
     * Sends a map of header values from Common.headers through queryCase on lifecycleScope, so the
     * query is tied to this fragment's lifecycle. A failed query leaves the tip as it is. A
     * successful one shows loginRealNameTip when any one of the three checks holds.
     */
    fun initShowHint() {
        queryCase(
            hashMapOf(
                codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()) to codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()) to Common.headers[codec.StringDecoder.decode(byteArrayOf(), byteArrayOf())],
                codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()) to Common.headers[codec.StringDecoder.decode(byteArrayOf(), byteArrayOf())],
                codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()) to Common.headers[codec.StringDecoder.decode(byteArrayOf(), byteArrayOf())],
                codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()) to Common.headers[codec.StringDecoder.decode(byteArrayOf(), byteArrayOf())],
                codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()) to Common.headers[codec.StringDecoder.decode(byteArrayOf(), byteArrayOf())],
                codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()) to Common.headers[codec.StringDecoder.decode(byteArrayOf(), byteArrayOf())],
                codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()) to Common.headers[codec.StringDecoder.decode(byteArrayOf(), byteArrayOf())],
            ),
            lifecycleScope
        ) {
            // The first lambda handles the failure side and does nothing; the second returns
            // realName unchanged after updating the tip.
            it.fold({}, { realName ->
                if (realName.isShow) {
                    Ui.show(binding().loginRealNameTip)
                } else if (realName.adultSymbol == false) {
                    Ui.show(binding().loginRealNameTip)
                } else if (realName.isChannelMatch) {
                    Ui.show(binding().loginRealNameTip)
                }
                realName
            })
        }
    }

    override fun createViewModel(index: Int): SplashViewModel {
        // The index passed in is ignored and 2 is always used.
        return super.createViewModel(2)
    }

    override fun getViewModelClass(): Class<SplashViewModel> = SplashViewModel::class.java
    override fun getLayoutId(): Int = R.layout.fragment_login

    override fun initData() {}

    override fun setupViews() {
        initShowHint()
        WXEntryActivity.addHandler(this)
        // A missing arguments bundle counts as false.
        launchedWithFlag = arguments?.getBoolean(FLAG_KEY, false) ?: false
        if (launchedWithFlag) {
            viewModel().refreshUserInfo()
        }
        binding().run {
            activity?.let {
                loginButton.run {
                    (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                        // The top margin is 20dp plus the notch height. For example, at density 3
                        // with a 90px notch it comes to 60 + 90 = 150px. The margin is applied
                        // only while the fragment is attached to an activity.
                        topMargin = dp(20).toInt() + AlienScreeUtils.getNotchHeight(it)
                    }.also { lp ->
                        layoutParams = lp
                    }
                }
            }
            val globalInstance = GlobalInstance
            // True only when the user owns a product and the app is in debug mode; it decides the
            // agreement check below.
            val isExpOwned =
                globalInstance.hasAnyProduct && App.isDebugMode()
            if (globalInstance.hasAnyProduct || !globalInstance.shouldShowPaywall || globalInstance.isLiteVariant()) {
                loginLogo.setImageResource(R.mipmap.login_logo)
                loginButton.setBackgroundResource(R.mipmap.login_button_bg)
                loginBanner.visibility = View.VISIBLE
            } else {
                loginButton.setBackgroundResource(R.mipmap.login_button_bg_paywall)
                loginRealNameTip.visibility = View.VISIBLE
                loginCheck.visibility = View.VISIBLE
                loginCheck.isChecked = false
                if (globalInstance.shouldShowPaywall) {
                    loginBanner.visibility = View.INVISIBLE
                }
            }
            // Debug-only overrides follow, and each is applied after the main branch so that it
            // wins over it.
            if (globalInstance.isQaVariant() && App.isDebugMode()) {
                loginLogo.setImageResource(R.mipmap.login_logo_qa)
                loginBanner.setImageResource(R.mipmap.login_banner_qa)
            }
            if (globalInstance.shouldShowPaywall) {
                loginCheck.isChecked = false
            }
            if (!isExpOwned) {
                // First agreement whose channel matches and whose version is not older
                val userAgreement = globalInstance.config?.agreements?.find { agreement
                    -> !((agreement.channel != DeviceInfo.getChannel()
                        && agreement.channel != codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        || SystemHelper.compareVersions(codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()), agreement.version) == -1)
                }
                if (userAgreement != null) {
                    loginCheck.isChecked = false
                    loginCheck.visibility = View.VISIBLE
                }
            } else {
                loginCheck.isChecked = false
                loginCheck.visibility = View.VISIBLE
            }
            if (globalInstance.isTestVariant() && App.isDebugMode()) {
                loginCheck.isChecked = false
                loginCheck.visibility = View.VISIBLE
            }
            if (App.isDebugMode()) {
                loginRealNameTip.visibility = View.VISIBLE
            }
            // Every one of these views is routed to onClick below, which switches on the view id.
            binding().run {
                loginButton.setOnClickListener(this@LoginFragment)
                loginSkip.setOnClickListener(this@LoginFragment)
                loginHintConfirm.view.setOnClickListener(this@LoginFragment)
                closeButton.setOnClickListener(this@LoginFragment)
                settingsRegister.setOnClickListener(this@LoginFragment)
                settingsCoupon.setOnClickListener(this@LoginFragment)
                loginAgreementRow.setOnClickListener(this@LoginFragment)
            }
            if (ProConfigs.isMockVideo) {
                loginSkip.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE, so the skip button still takes its space in the
                // layout.
                loginSkip.visibility = View.INVISIBLE
            }
            if (globalInstance.isStoreVariant()) {
                loginRealNameTip.visibility = View.VISIBLE
            }
        }
        // Builds the agreement line in loginAgreementText. The second and fourth segments are
        // drawn in linkColor, bold and clickable, opening the agreement and the privacy page,
        // while the third segment is white. Nothing is applied to the view until create() runs.
        val linkColor = Color.parseColor(codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        SpanUtils.with(binding().loginAgreementText).apply {
            append(codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            append(codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            setForegroundColor(linkColor)
            setBold()
            setClickSpan(linkColor, false) { onAgreementClick(it) }
            append(codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            setForegroundColor(Color.WHITE)
            append(codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            setForegroundColor(linkColor)
            setBold()
            setClickSpan(linkColor, false) { onPrivacyClick(it) }
            create()
        }

        // The observed value is ignored; any emission counts as a finished WeChat bind.
        viewModel().bindWechatResult().observe(this) { _ ->
            callback?.back(0)
            popBack()
        }
    }

    /**
     * Entry point for both login paths. A call made while loading is true returns at once, so
     * repeated taps start only one login.
     */
    private fun login() {
        if (loading) return
        showProgress()
        loading = true
        // When ApkInstaller is not ready, a toast is shown and loading is reset, so the button can
        // be tapped again.
        if (ApkInstaller.isReady()) {
            if (GlobalInstance.isLiteVariant()) {
                // Finishes after one second without going through WeChat
                loginTimer = object : CountDownTimer(1000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {}
                    override fun onFinish() {
                        loading = false
                        hideProgress()
                        callback?.back(0)
                        popBack()
                        // After closing the screen, the Cocos side is also notified through the
                        // bridge with a GameVoice(true) value.
                        NativeCallCocosBridge.CallbackFunction(codec.StringDecoder.decode(byteArrayOf(), byteArrayOf())).callback(GameVoice(true))
                    }
                }.start()
            } else {
                WXPlatform.login(context)
                // If no reply reaches onResp within 8 seconds, loading is cleared anyway so the
                // button is not blocked forever; the progress view stays as it is.
                lifecycleScope.launchDelayed(8_000L) {
                    loading = false
                }
            }
        } else {
            Toast.show(codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            loading = false
        }
    }

    private fun showProgress() {
        binding().loginLoading.view.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        binding().loginLoading.view.visibility = View.INVISIBLE
    }

    /**
     * Any reply clears loading, but only a SendAuth.Resp hides the progress and is handled
     * further.
     */
    override fun onResp(resp: BaseResp?) {
        loading = false
        if (resp !is SendAuth.Resp) return
        hideProgress()
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                // The code is bound only when the reply's state equals WXPlatform.authState; a
                // reply with a different state is dropped without a message.
                if (WXPlatform.authState == resp.state) {
                    viewModel().bindWechat(resp.code)
                }
            }

            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                Toast.show(codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            else -> {
                Toast.show(codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }

    override fun onReq(req: BaseReq?) {}

    /**
     * Cancelling the timer stops a late onFinish from using the binding or popping back after the
     * view is gone. Removing the handler stops WXEntryActivity from calling a destroyed fragment.
     */
    override fun onDestroyView() {
        loginTimer?.cancel()
        WXEntryActivity.removeHandler(this)
        super.onDestroyView()
    }

    private fun finishWithResult() {
        callback?.back(1)
        popBack()
    }

    /**
     * Logs in when the user already owns a product or the paywall is not required; otherwise it
     * closes the screen with result 1. For example, with hasAnyProduct false and shouldShowPaywall
     * true, the result is finishWithResult.
     */
    private fun loginOrFinish() {
        val globalInstance = GlobalInstance
        if (globalInstance.hasAnyProduct
            || !globalInstance.shouldShowPaywall) {
            login()
            return
        }
        finishWithResult()
    }

    /**
     * Opens WebFragment with three string arguments, two of them signed URLs taken from
     * RequestSigner.
     */
    private fun navigateAgreement() {
        navigate(WebFragment::class.java.name, {
            WebFragment().apply {
                arguments = Bundle().apply {
                    putString(
                        codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        RequestSigner.getSignedDataUrl()
                    )
                    putString(
                        codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        RequestSigner.getSignedApiUrl()
                    )
                    putString(
                        codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        codec.StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
            }
        })
    }

    /**
     * Same as navigateAgreement, but built from the Alt URLs of RequestSigner.
     */
    private fun navigatePrivacy() {
        navigate(WebFragment::class.java.name, {
            WebFragment().apply {
                arguments = Bundle().apply {
                    putString(
                        codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        RequestSigner.getSignedDataUrlAlt()
                    )
                    putString(
                        codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        RequestSigner.getSignedApiUrlAlt()
                    )
                    putString(
                        codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        codec.StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
            }
        })
    }

    /**
     * ClickUtils.isFastClick drops taps that come too close together, so a double tap does not
     * open the page twice.
     */
    private fun onAgreementClick(v: View) {
        if (ClickUtils.isFastClick()) return
        navigateAgreement()
    }

    private fun onPrivacyClick(v: View) {
        if (ClickUtils.isFastClick()) return
        navigatePrivacy()
    }

    override fun isImmersive(): Boolean {
        return true
    }

    /**
     * super.onClick runs first, and then the view id chooses the action; an id not listed here
     * does nothing further.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.login_agreement_row -> {
                binding().loginCheck.isChecked = !binding().loginCheck.isChecked
            }

            // Confirming the hint proceeds without a separate tick and then marks the checkbox as
            // checked, so a later tap on login goes straight to loginOrFinish.
            R.id.login_hint_ok -> {
                loginOrFinish()
                binding().loginCheck.isChecked = true
                binding().loginHint.visibility = View.INVISIBLE
            }

            R.id.close_button -> {
                binding().loginHint.visibility = View.INVISIBLE
            }

            R.id.settingsRegister -> {
                navigateAgreement()
            }

            // While the checkbox is unchecked, a tap only shows the hint panel, whose confirm
            // button then continues the login.
            R.id.login_button -> {
                if (!binding().loginCheck.isChecked) {
                    binding().loginHint.visibility = View.VISIBLE
                } else {
                    loginOrFinish()
                }
            }

            R.id.settingsCoupon -> {
                navigatePrivacy()
            }
            R.id.login_skip -> {
                finishWithResult()
            }
        }
    }

    companion object {
        @JvmField
        val FLAG_KEY: String = codec.StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
