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

class LoginFragment @JvmOverloads constructor(
    private val callback: DCall<Int>? = null
) : VMFragment<FragmentLoginBinding, SplashViewModel>(), IWXAPIEventHandler {
    private var loading = false
    private var launchedWithFlag = false
    private var loginTimer: CountDownTimer? = null
    private val queryCase by lazy { RealNameUseCase(CommonRepository.Share.repository()) }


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
            it.fold({}, { realName ->
                if (realName.isShow) {
                    Ui.i(binding().d)
                } else if (realName.adultSymbol == false) {
                    Ui.i(binding().d)
                } else if (realName.isChannelMatch) {
                    Ui.i(binding().d)
                }
                realName
            })
        }
    }

    override fun createViewModel(index: Int): SplashViewModel {
        return super.createViewModel(2)
    }

    override fun getViewModelClass(): Class<SplashViewModel> = SplashViewModel::class.java
    override fun getLayoutId(): Int = R.layout.fragment_login

    override fun initData() {}

    override fun setupViews() {
        initShowHint()
        WXEntryActivity.addHandler(this)
        launchedWithFlag = arguments?.getBoolean(FLAG_KEY, false) ?: false
        if (launchedWithFlag) {
            viewModel().refreshStatus()
        }
        binding().run {
            activity?.let {
                l.run {
                    (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                        topMargin = dp(20).toInt() + AlienScreeUtils.getNotchHeight(it)
                    }.also { lp ->
                        layoutParams = lp
                    }
                }
            }
            val globalInstance = GlobalInstance
            val isExpOwned =
                globalInstance.hasAnyProduct && App.isDebugMode()
            if (globalInstance.hasAnyProduct || !globalInstance.shouldShowPaywall || globalInstance.isLiteVariant()) {
                a.setImageResource(2131623965)
                l.setBackgroundResource(2131624024)
                g.visibility = View.VISIBLE
            } else {
                l.setBackgroundResource(2131624013)
                d.visibility = View.VISIBLE
                b.visibility = View.VISIBLE
                b.isChecked = false
                if (globalInstance.shouldShowPaywall) {
                    g.visibility = View.INVISIBLE
                }
            }
            if (globalInstance.isQaVariant() && App.isDebugMode()) {
                a.setImageResource(2131623968)
                g.setImageResource(2131624140)
            }
            if (globalInstance.shouldShowPaywall) {
                b.isChecked = false
            }
            if (!isExpOwned) {
                // First agreement whose channel matches and whose version is not older
                val userAgreement = globalInstance.config?.agreements?.find { agreement
                    -> !((agreement.channel != DeviceInfo.getChannel()
                        && agreement.channel != codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        || SystemHelper.compareVersions(codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()), agreement.version) == -1)
                }
                if (userAgreement != null) {
                    b.isChecked = false
                    b.visibility = View.VISIBLE
                }
            } else {
                b.isChecked = false
                b.visibility = View.VISIBLE
            }
            if (globalInstance.isTestVariant() && App.isDebugMode()) {
                b.isChecked = false
                b.visibility = View.VISIBLE
            }
            if (App.isDebugMode()) {
                d.visibility = View.VISIBLE
            }
            binding().run {
                l.setOnClickListener(this@LoginFragment)
                n.setOnClickListener(this@LoginFragment)
                h.b.setOnClickListener(this@LoginFragment)
                e.setOnClickListener(this@LoginFragment)
                j.setOnClickListener(this@LoginFragment)
                m.setOnClickListener(this@LoginFragment)
                c.setOnClickListener(this@LoginFragment)
            }
            if (ProConfigs.isMockVideo) {
                n.visibility = View.VISIBLE
            } else {
                n.visibility = View.INVISIBLE
            }
            if (globalInstance.isStoreVariant()) {
                d.visibility = View.VISIBLE
            }
        }
        val linkColor = Color.parseColor(codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        SpanUtils.with(binding().k).apply {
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

        viewModel().bindWechatResult().observe(this) { _ ->
            callback?.back(0)
            popBack()
        }
    }

    private fun login() {
        if (loading) return
        showProgress()
        loading = true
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
                        NativeCallCocosBridge.CallbackFunction(codec.StringDecoder.decode(byteArrayOf(), byteArrayOf())).callback(GameVoice(true))
                    }
                }.start()
            } else {
                WXPlatform.login(context)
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
        binding().f.b.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        binding().f.b.visibility = View.INVISIBLE
    }

    override fun onResp(resp: BaseResp?) {
        loading = false
        if (resp !is SendAuth.Resp) return
        hideProgress()
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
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

    override fun onDestroyView() {
        loginTimer?.cancel()
        WXEntryActivity.removeHandler(this)
        super.onDestroyView()
    }

    private fun finishWithResult() {
        callback?.back(1)
        popBack()
    }

    private fun loginOrFinish() {
        val globalInstance = GlobalInstance
        if (globalInstance.hasAnyProduct
            || !globalInstance.shouldShowPaywall) {
            login()
            return
        }
        finishWithResult()
    }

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

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            2131362063 -> {
                binding().b.isChecked = !binding().b.isChecked
            }

            2131362674 -> {
                loginOrFinish()
                binding().b.isChecked = true
                binding().i.visibility = View.INVISIBLE
            }

            2131362690 -> {
                binding().i.visibility = View.INVISIBLE
            }

            2131364438 -> {
                navigateAgreement()
            }

            2131364494 -> {
                if (!binding().b.isChecked) {
                    binding().i.visibility = View.VISIBLE
                } else {
                    loginOrFinish()
                }
            }

            2131364520 -> {
                navigatePrivacy()
            }
            2131364531 -> {
                finishWithResult()
            }
        }
    }

    companion object {
        @JvmField
        val FLAG_KEY: String = codec.StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
