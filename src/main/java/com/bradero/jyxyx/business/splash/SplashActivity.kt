/*
 * Runs the app's launch screen: once an agreement flag is saved, it registers or checks the
 * session through SplashViewModel and lets that view model's LiveData results pick the next step.
 * Those results lead to permission requests, an optional splash ad with a timed fallback, and
 * finally a login fragment, MarketNewActivity or the Cocos AppActivity. Control runs
 * checkAgreement, initSplash, routeByCode, then the observers, runPermissionFlow, initAd,
 * enterHome and enterMainScreen. Background music follows the resume and stop callbacks, two
 * dialogs offer retry or ending the process, and a shared companion timer polls an online-report
 * call every minute.
 */
package com.bradero.jyxyx.business.splash

import android.app.ActivityManager
import android.content.DialogInterface
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Process
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.coohua.adsdkgroup.model.splash.CAdSplashData
import com.dreamlin.base.ui.BaseFragment
import com.dreamlin.base.ui.VMActivity
import com.dreamlin.data_core.share.CoreMMKV
import com.dreamlin.device.DeviceInfo
import com.dreamlin.extension.clearAndNavigateTo
import com.dreamlin.extension.toast
import com.dreamlin.utils.Toast
import com.bradero.jyxyx.R
import com.bradero.jyxyx.application.App
import com.bradero.jyxyx.business.market.DataSet
import com.bradero.jyxyx.business.market.MarketAgreement
import com.bradero.jyxyx.business.market.fakeshell.MarketNewActivity
import com.bradero.jyxyx.common.extension.launchDelayed
import com.bradero.jyxyx.common.service.CommonApi
import com.bradero.jyxyx.databinding.ActivitySplashBinding
import com.bradero.jyxyx.entity.AccessKey
import com.bradero.jyxyx.entity.CommonConfig
import com.bradero.jyxyx.global.GlobalInstance
import com.bradero.jyxyx.helper.PermissionsHelper
import com.bradero.jyxyx.helper.ad.AdManager
import com.bradero.jyxyx.wxapi.WXPlatform
import codec.StringDecoder
import util.LogUtil
import ad.manager.DeviceHelper
import app.util2.SystemHelper
import ads.SplashAd
import ad.video.SplashAdListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import analytics.AnalyticsTracker
import org.cocos2dx.javascript.AppActivity
import java.util.Timer
import java.util.concurrent.locks.ReentrantLock
import page.PageTracker
import sdk.SdkInitializer
import app.tracking.EventBuilder

class SplashActivity : VMActivity<ActivitySplashBinding, SplashViewModel>() {

    /**
     * Built on first show. Positive re-runs registration, negative ends the whole process;
     * referring to tokenDialog inside its own initializer works because the button lambdas only
     * run after the lazy value exists.
     */
    private val tokenDialog: AlertDialog by lazy {
        AlertDialog.Builder(this@SplashActivity)
            .setTitle(R.string.msg_dialog_title)
            .setMessage(R.string.msg_token_invalid)
            .setPositiveButton(StringDecoder.decode(byteArrayOf(), byteArrayOf())) { _, _ ->
                viewModel.register()
                tokenDialog.dismiss()
            }
            .setNegativeButton(StringDecoder.decode(byteArrayOf(), byteArrayOf())) { _, _ ->
                tokenDialog.dismiss()
                killSelf()
            }
            .create()
    }

    /**
     * Created from a raw resource at 0.8 volume on both channels; onDestroy releases it, so it is
     * not usable after destruction.
     */
    private val bgmPlayer: MediaPlayer by lazy {
        MediaPlayer.create(this@SplashActivity, R.raw.sun_badge).apply {
            setVolume(0.8f, 0.8f)
        }
    }

    /**
     * Set when the token is reported expired; the next permission callback logs one event and
     * clears it.
     */
    private var tokenExpired = false
    /**
     * Becomes true once registration delivers an access key; initAd then skips the splash ad and
     * goes straight home.
     */
    private var adReady = false
    /**
     * Built once and reused for every error; errorCode is read when the button is clicked, so
     * confirm always retries the latest failed step.
     */
    private var errorDialog: AlertDialog? = null
    private var errorCode: Int? = null
    /**
     * Time of the previous back press handled by the activity, used for the double-press exit
     * check.
     */
    private var lastBackPressTime = 0L
    /**
     * Lets initAd start the ad sequence once; later calls go straight to enterHome.
     */
    private var initStarted = false

    override fun getLayoutId() = R.layout.activity_splash

    override fun initView() {}

    override fun getViewModelClass() = SplashViewModel::class.java

    /**
     * Selects tab index 1 and hides the logo in the normal variant.
     */
    override fun onInit() {
        App.instance.setTabIndex(1)
        LogUtil.instance.info(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (GlobalInstance.isNormalVariant()) {
            binding.logoView.visibility = View.INVISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are attached before checkAgreement so results from the splash start reach
        // their handlers.
        observeViewModel()
        checkAgreement()
        if (GlobalInstance.isPromoVariant()) {
            binding.imageView.setImageResource(R.drawable.jh_launch_logo)
            binding.labelView.setBackgroundResource(R.drawable.jh_launch_skin)
        }
    }

    /**
     * An existing instance that receives a new intent runs the agreement check and splash start
     * again.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        checkAgreement()
    }

    /**
     * Music restarts on every resume except in the lite variant; onStop pauses it.
     */
    override fun onResume() {
        super.onResume()
        if (!GlobalInstance.isLiteVariant()) {
            bgmPlayer.start()
        }
    }

    override fun onStop() {
        super.onStop()
        if (bgmPlayer.isPlaying) bgmPlayer.pause()

    }

    override fun onDestroy() {
        super.onDestroy()
        bgmPlayer.run {
            release()
        }
    }

    /**
     * An attached BaseFragment gets the back press first, and the activity only handles it when
     * the fragment returns false. Otherwise exit needs two presses under 800 ms apart: presses at
     * 1000 and 1500 ms differ by 500, so the second exits, while the first only shows a toast.
     */
    override fun onBackPressed() {
        val current = getCurrentFragment()
        if (current != null && current.isAdded && !current.isDetached && getCurrentFragment() is BaseFragment<*>) {
            if (!(getCurrentFragment() as BaseFragment<*>).handleBackPressed()) {
                super.onBackPressed()
            }
            return
        }
        val nowTime = System.currentTimeMillis()
        if (nowTime - lastBackPressTime < 800) {
            super.onBackPressed()
        } else {
            toast(R.string.msg_press_again)
        }
        lastBackPressTime = nowTime
    }

    /**
     * Shows the token dialog and marks the expiry for the next permission callback.
     */
    override fun handleTokenExpired() {
        super.handleTokenExpired()
        tokenDialog.show()
        tokenExpired = true
    }

    private fun observeViewModel() {
        // Old observers are removed first, so repeated calls do not stack duplicate handlers on
        // the same LiveData.
        with(viewModel) {
            getConfigResult().removeObservers(this@SplashActivity)
            getRegisterResult().removeObservers(this@SplashActivity)
            getStatus().removeObservers(this@SplashActivity)
            getErrorCode().removeObservers(this@SplashActivity)

            getRegisterResult().observe(this@SplashActivity, ::onAccessKey)
            getConfigResult().observe(this@SplashActivity, ::onConfigLoaded)
            getStatus().observe(this@SplashActivity, ::onLoginState)
            getErrorCode().observe(this@SplashActivity, ::onErrorCode)
        }
    }

    /**
     * The key's content is not read here; it marks the ad as skippable and moves on to queryLock.
     */
    private fun onAccessKey(accessKey: AccessKey) {
        adReady = true
        viewModel.queryLock()
    }

    /**
     * The config is saved first. When marketReview is false, permissions and ads are skipped and
     * enterHome runs with its defaults.
     */
    private fun onConfigLoaded(config: CommonConfig) {
        config.save()
        if (!config.marketReview) {
            enterHome()
            return
        }
        if (GlobalInstance.shouldShowAds) {
            App.run {
                // A stored debug flag decides the path: if set, assigning true to the status
                // LiveData feeds onLoginState without a user-info request.
                setDebugMode(CoreMMKV.mmkv.decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false))
                if (this.isDebugMode()) {
                    viewModel.getStatus().value = true
                } else {
                    viewModel.refreshUserInfo()
                }

            }
        } else {
            // With ads disabled, the flow goes straight to the permission and ad sequence.
            runPermissionFlow()
        }
    }

    /**
     * Stores the login result under a saved key and in App debug mode, which onConfigLoaded reads
     * on the next launch.
     */
    private fun onLoginState(isSuccess: Boolean) {
        CoreMMKV.mmkv.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isSuccess)
        App.setDebugMode(isSuccess)
        if (!bgmPlayer.isPlaying) {
            bgmPlayer.start()
        }
        // On success outside the lite and test variants, permissions run without the ad. In this
        // branch isLiteVariant is false, so enterHome gets initSdk false (no login fragment) and
        // needUpload true.
        if (isSuccess && !GlobalInstance.isLiteVariant() && !GlobalInstance.isTestVariant()) {
            runPermissionFlowNoAds()
            AnalyticsTracker.trackPairEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            enterHome(initSdk = GlobalInstance.isLiteVariant(), needUpload = true)
            return
        }
        runPermissionFlow()
    }

    /**
     * Records the code and shows the shared dialog, creating it on the first error.
     */
    private fun onErrorCode(code: Int?) {
        errorCode = code
        if (errorDialog == null) {
            errorDialog = AlertDialog.Builder(this)
                .setTitle(R.string.msg_dialog_title)
                .setMessage(R.string.msg_splashactivity_011)
                .setPositiveButton(StringDecoder.decode(byteArrayOf(), byteArrayOf())) { dialog, which -> onErrorConfirm(errorCode, dialog, which) }
                .setNegativeButton(StringDecoder.decode(byteArrayOf(), byteArrayOf())) { dialog, which -> onErrorCancel(dialog, which) }
                .create()
        }
        errorDialog?.show()
    }

    private fun onErrorConfirm(code: Int?, dialog: DialogInterface, which: Int) {
        // Codes 0, 1, 2 and 4 retry register, queryLock, refreshUserInfo and uploadPkgList with
        // argument 0; any other code or null only dismisses.
        when (code) {
            0 -> viewModel.register(0)
            1 -> viewModel.queryLock(0)
            2 -> viewModel.refreshUserInfo(0)
            4 -> viewModel.uploadPkgList(0)
        }
        errorDialog?.dismiss()
    }

    /**
     * Declining the retry closes the dialog and ends the process.
     */
    private fun onErrorCancel(dialog: DialogInterface, which: Int) {
        errorDialog?.dismiss()
        killSelf()
    }

    private fun checkAgreement() {
        // A saved flag skips the agreement. Otherwise the normal variant shows MarketAgreement and
        // others PopupAgreement; result 1 saves the flag and starts the splash, any other result
        // ends the process.
        when {
            SystemHelper.isFlagSaved() -> initSplash()
            GlobalInstance.isNormalVariant() -> {
                navigateFragment(fragmentName = MarketAgreement::class.java.name,
                    factory = { MarketAgreement {결과 -> if (결과 != 1) killSelf() else { SystemHelper.saveFlag(); initSplash() } } })
            }

            else -> {
                navigateFragment(fragmentName = PopupAgreement::class.java.name, factory = {
                    PopupAgreement {결과 -> if (결과 != 1) killSelf() else { SystemHelper.saveFlag(); initSplash() } }
                })
            }

        }
    }

    /**
     * In the store variant with initSdk, LoginFragment is shown and its callback continues to
     * enterMainScreen; every other case goes there directly.
     */
    private fun enterHome(initSdk: Boolean = true, needUpload: Boolean = false) {
        if (initSdk && GlobalInstance.isStoreVariant()) {
            LogUtil.instance.debug(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            navigateFragment(fragmentName = LoginFragment::class.java.name,
                factory = { LoginFragment { enterMainScreen(needUpload) } })
        } else {
            LogUtil.instance.debug(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            enterMainScreen(needUpload)
        }
    }

    /**
     * Shows the loading mask and registers with WeChat. Special devices load local data and go
     * home, bypassing network checks and permissions; others initialize PermissionsHelper and
     * continue in routeByCode.
     */
    private fun initSplash(fromRejected: Boolean = true) {
        showLoading()
        WXPlatform.regToWx(this)
        if (GlobalInstance.isSpecialDevice()) {
            viewModel.loadLocalData()
            enterHome()
        } else {
            PermissionsHelper.initialize(this) { routeByCode(it) }
        }
    }

    private fun routeByCode(code: String) {
        // With no stored token, registration runs and its key arrives in onAccessKey; with a
        // token, queryLock is called directly.
        if (GlobalInstance.token.isNullOrEmpty()) {
            viewModel.register()
        } else {
            viewModel.queryLock()
        }
    }

    private fun runPermissionFlow() {
        // This callback runs after the permission request. It logs a pair event whose value
        // depends on secondary activity support, consumes tokenExpired, reports the launch intent,
        // then starts the ad.
        PermissionsHelper.applyPermissions(this, this) {
            AnalyticsTracker.trackStringPairEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), if (DeviceHelper.isSecondaryActivityAvailable()) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if (tokenExpired) {
                AnalyticsTracker.trackSingleEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                tokenExpired = false
            }
            handleIntent(intent)
            initAd()
        }
    }

    /**
     * Same steps as runPermissionFlow minus initAd, because onLoginState enters home itself right
     * after.
     */
    private fun runPermissionFlowNoAds() {
        PermissionsHelper.applyPermissions(this, this) {
            AnalyticsTracker.trackStringPairEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                (if (DeviceHelper.isSecondaryActivityAvailable()) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            if (tokenExpired) {
                AnalyticsTracker.trackSingleEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                tokenExpired = false
            }
            handleIntent(intent)
        }
    }

    /**
     * Tracks a launch event with the device id, initializes the SDK and logs a page view before
     * navigating.
     */
    private fun enterMainScreen(uploadAd: Boolean) {
        EventBuilder.create(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .apply {
                putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), DeviceInfo.instance.getDeviceId())
            }
            .track()
        SdkInitializer.init()
        PageTracker.track(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // With uploadAd in the normal variant, DataSet is prepared and MarketNewActivity opens
        // over this task; otherwise the task is cleared and AppActivity opened.
        if (uploadAd && GlobalInstance.isNormalVariant()) {
            DataSet.init(this)
            startActivity(Intent(this, MarketNewActivity::class.java))
        } else {
            clearAndNavigateTo(AppActivity::class.java)
        }
        // The splash hides its mask and finishes 2000 ms after navigation, inside lifecycleScope.
        lifecycleScope.launchDelayed(2000L) { hideLoading();finish() }
    }

    private fun initAd() {
        // Checking and setting initStarted under the activity's monitor means one call proceeds
        // and the others enter home.
        synchronized(this) {
            LogUtil.instance.debug(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + initStarted)
            if (initStarted) {
                enterHome()
                return
            }
            initStarted = true
        }

        // Unless the paywall applies, a missing splash config shows a toast and goes home;
        // otherwise the ad manager is initialized.
        if (!GlobalInstance.shouldShowPaywall) {
            val splash = GlobalInstance.config?.adConf()?.splash
            if (splash == null) {
                Toast.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                enterHome()
                return
            }
            AdManager.ensureInit(true, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        // Once an access key has arrived, no splash ad is shown.
        if (adReady) {
            enterHome()
            return
        }
        // Fallback: go on to home if the splash ad has not finished in time
        val jobDelay = lifecycleScope.launch {
            // If no callback cancels this job within 6600 ms, enterHome runs from the coroutine.
            delay(6600L)
            enterHome()
        }

        // The ad renders into the container. A load cancels the timer so the ad can stay past 6.6
        // s, and closing or failing enters home.
        GlobalInstance.config?.adConf()?.splash?.let {
            val splashAd = SplashAd.build(this, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0, binding.container, it, SplashAdCallback(jobDelay, this))
            splashAd.setFailCallback { msg -> onAdFailed(jobDelay, this, msg) }
            splashAd.setLoadCallback { data -> onAdShown(this, jobDelay, data) }
            splashAd.load()
        }

        viewModel.pullFakeVideo()
    }

    /**
     * Finishes after ms milliseconds; the coroutine is cancelled if the activity's lifecycle ends
     * first.
     */
    private fun delayFinish(ms: Long) {
        lifecycleScope.launch {
            delay(ms)
            finish()
        }
    }

    /**
     * Closing the ad cancels the timer, hides the container and enters home; exposure needs no
     * action.
     */
    inner class SplashAdCallback(private val job: kotlinx.coroutines.Job, private val activity: SplashActivity) : SplashAdListener() {
        override fun onAdClosed() {
            job.cancel()
            activity.binding.container.visibility = View.INVISIBLE
            activity.enterHome()
        }

        override fun onAdExposure() {}
    }

    /**
     * Hides the loading mask and cancels the timer so the ad's close drives navigation, then logs
     * an event.
     */
    private fun onAdShown(activity: SplashActivity, job: kotlinx.coroutines.Job, ad: CAdSplashData<*>) {
        activity.hideLoading()
        job.cancel()
        AnalyticsTracker.trackSingleEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Cancels the timer and enters home at once rather than waiting out the delay.
     */
    private fun onAdFailed(job: kotlinx.coroutines.Job, activity: SplashActivity, msg: String) {
        job.cancel()
        activity.enterHome()
    }

    private fun handleIntent(intent: Intent?) {
        if (intent == null) return
        // The default 101 stands for a missing extra and logs nothing; 5 logs a triple event with
        // an empty third value, and any other value logs a different one.
        val flag = intent.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 101)
        when (flag) {
            101 -> {}
            5 -> AnalyticsTracker.trackTripleEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
            else -> AnalyticsTracker.trackTripleEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    private fun showLoading() {
        binding.viewMaskLoading.imageView.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.viewMaskLoading.imageView.visibility = View.GONE
    }

    /**
     * Finishes and removes each app task and asks the system to kill this package's background
     * processes. It then kills the current process, so callers never continue past it.
     */
    private fun killSelf() {
        val activityManager = getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as ActivityManager
        for (task in activityManager.appTasks) {
            task.finishAndRemoveTask()
        }
        activityManager.killBackgroundProcesses(packageName)
        Process.killProcess(Process.myPid())
    }

    /**
     * Holds one timer for all instances. startTimer acts only after PermissionsHelper is
     * initialized and the config enables onlineReport, creating a daemon timer once that first
     * runs after 100 ms and then every 60000 ms; cancelTimer clears it so a later start makes a
     * new one.
     */
    companion object TimerHelper {
        private var timer: Timer? = null

        fun cancelTimer() {
            timer?.cancel()
            timer = null
        }

        fun startTimer() {
            if (PermissionsHelper.isInitialized()) {
                GlobalInstance.config?.takeIf { it.onlineReport }?.let {
                    val lock = ReentrantLock()
                    lock.lock()
                    if (timer == null) {
                        timer = Timer(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true).also { t ->
                            t.schedule(ConfigPollTask(), 100L, 60000L)
                        }
                    }
                    lock.unlock()
                }
            }
        }
    }

    /**
     * Makes a blocking reportOnline call on the timer thread. Exceptions are caught and printed
     * because one escaping run would end the timer thread and stop all later polls.
     */
    class ConfigPollTask : java.util.TimerTask() {
        override fun run() {
            try {
                CommonApi.CommonService.reportOnline().execute()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
