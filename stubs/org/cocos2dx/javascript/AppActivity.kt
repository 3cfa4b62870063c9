// Stand-in for the Cocos game host, which is not rebuilt here: a plain activity in the game's place. It
// offers the members the app calls and a button for each screen or action that only the game starts.
package org.cocos2dx.javascript

import android.content.Intent
import android.os.Bundle
import app.drama.DramaActivity
import ads.InsertAdHolder
import ads2.InsertAdController
import com.bradero.jyxyx.R
import com.bradero.jyxyx.global.GlobalInstance
import ad.reward.AdRewardUseCase
import ad.video.AdVideoListener
import com.bradero.jyxyx.helper.ad.base.AdVideo
import com.bradero.jyxyx.helper.ad.report.AdRepository
import util.SignatureHelper
import app.notify.NotificationHelper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.bradero.jyxyx.business.invite.InviteMoney2Fragment
import com.bradero.jyxyx.business.profile.ProfileFragment
import com.bradero.jyxyx.business.videogroup.FakeVideoFragment
import com.bradero.jyxyx.business.videogroup.FakeWithdrawHelper
import com.bradero.jyxyx.business.withdraw.WithdrawFragment
import com.bradero.jyxyx.business.withdraw.WithdrawRecordFragment
import com.bradero.jyxyx.helper.EvenPageBus
import com.bradero.jyxyx.helper.share.HShare
import com.bradero.jyxyx.helper.realname.RealNameHelper
import com.dreamlin.base.ui.NoBindActivity
import com.dreamlin.device.DeviceInfo
import androidx.lifecycle.ViewModelProvider
import app.util2.SystemHelper
import com.bradero.jyxyx.business.update.OverlayUpdate
import com.bradero.jyxyx.business.update.OverlayUpdateMust
import com.bradero.jyxyx.business.update.VersionCheckViewModel
import com.bradero.jyxyx.entity.VersionCheckEntity

open class AppActivity : NoBindActivity() {
    /** The game's toast line, where the app shows its reward tips. */
    var tvToast: TextView? = null
        private set

    /** Whether the game is in front. */
    var onFronted = false
        private set

    /** The screens and actions that only the game opens: a label and what the app does for it. */
    protected open val actions: List<Pair<String, (AppActivity) -> Unit>> get() = listOf(
        "Profile" to { it.navigateFragment(ProfileFragment::class.java.name) { ProfileFragment() } },
        "Invite" to { EvenPageBus.goInviteMoneyFragment(it) },
        "Invite (2)" to { it.navigateFragment(InviteMoney2Fragment::class.java.name) { InviteMoney2Fragment() } },
        "Withdraw" to { it.navigateFragment(WithdrawFragment::class.java.name) { WithdrawFragment() } },
        "Withdraw records" to { it.navigateFragment(WithdrawRecordFragment::class.java.name) { WithdrawRecordFragment() } },
        "Real name" to { RealNameHelper.queryNeedRealName(it) },
        "Version" to { it.checkVersion(true) },
        "Video" to { it.navigateFragment(FakeVideoFragment::class.java.name) { FakeVideoFragment() } },
        "Withdraw notice" to { FakeWithdrawHelper.sendFakeWechatWithdraw(it, it.findViewById(android.R.id.content), 30) },
        "Notification" to { NotificationHelper.show(it, it.packageName, 1) },
        "Rewarded video" to { AdVideo.create(it, it.javaClass.name, 1, it.rewardListener, 0).show() },
        "Interstitial" to { it.showInterstitial() },
        "Native ad" to { it.showNativeAd() },
        "Share (H5)" to { HShare.share(it, null) },
        "Share level" to { HShare.shareLevel(it, "", "Level 2", "Level 2 reached") },
        "Drama" to { it.startActivity(Intent(it, DramaActivity::class.java)) },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppActivityObserver.cocosActivity = this
        val column = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        tvToast = TextView(this).apply { gravity = Gravity.CENTER }
        column.addView(tvToast)
        for ((label, action) in actions) {
            column.addView(Button(this).apply {
                text = label
                setOnClickListener { action(this@AppActivity) }
            })
        }
        setContentView(ScrollView(this).apply { addView(column) })
        versionModel.versionLiveData.observe(this, ::offerUpdate)
    }

    override fun onResume() {
        super.onResume()
        onFronted = true
        InsertAdController.instance.flushPending()
    }

    override fun onPause() {
        onFronted = false
        super.onPause()
    }

    override fun onDestroy() {
        if (AppActivityObserver.cocosActivity === this) AppActivityObserver.cocosActivity = null
        super.onDestroy()
    }

    private val versionModel by lazy { ViewModelProvider(this)[VersionCheckViewModel::class.java] }

    /** Offers a newer version the server names: the forced overlay or the optional one. */
    private fun offerUpdate(entity: VersionCheckEntity) {
        if (SystemHelper.compareVersions(DeviceInfo.getAppVersionName(), entity.version ?: return) < 0) {
            if (entity.force == 1) navigateFragment(OverlayUpdateMust::class.java.name) { OverlayUpdateMust(entity) }
            else navigateFragment(OverlayUpdate::class.java.name) { OverlayUpdate(entity) }
        }
    }

    /** The game's side of a rewarded video: it reports the reward to the server and shows the gold won. */
    val rewardListener = object : AdVideoListener() {
        override fun videoComplete(ecpm: Int, sdkVersion: String, adId: Int, hitId: String?) {
            AdRewardUseCase(AdRepository.Share.instance.getNetwork())(AdRepository.VideoRequest(SignatureHelper.sign(), 1)) {
                it.fold({ error -> tvToast?.text = error.message }, { reward -> tvToast?.text = "+${reward.gold}" })
            }
        }
    }

    /** The game's interstitial: when InsertAdController allows it, the config's insert ad loads and shows over the game. */
    fun showInterstitial() {
        val position = GlobalInstance.config?.adConf()?.insert ?: return
        if (!InsertAdController.instance.shouldShowInsertAd()) return
        InsertAdController.instance.advanceShownCount()
        InsertAdHolder.create(this, javaClass.name, 0, null, position, 0, 0).apply {
            setLoadCallback { data -> showInsertAd(false, data) }
        }.loadAd()
    }

    /** The game's native ad: the config's static ad renders into the app's ad container over the game; its close removes it. */
    fun showNativeAd() {
        val position = GlobalInstance.config?.adConf()?.staticImage ?: return
        val content = findViewById<ViewGroup>(android.R.id.content)
        val container = layoutInflater.inflate(R.layout.ad_container_light, content, false) as ViewGroup
        content.addView(container)
        InsertAdHolder.create(this, javaClass.name, 0, container, position, content.width, content.height)
            .setCloseCallbackChain { content.removeView(container) }
            .loadAd()
    }

    /** Asks the server for a newer version of the app; [force] comes from a user's tap. */
    open fun checkVersion(force: Boolean) = versionModel.checkVersion()

    companion object {
        /** The device model the game reports to the ad platform. */
        @JvmField
        var dspModel: String = android.os.Build.MODEL
    }
}
