/*
 * A full-screen fragment that forces an app update. Tapping the close image downloads the entity's
 * download URL with Aria into the app's files directory, and tapping the icon or title exits the
 * app. Aria callbacks reach the public handle methods through the generated listener proxy. Each
 * handler ignores tasks whose key is not this URL, then updates the progress bar and close image
 * on the main thread. The shared downloading flag is set on start and cleared on cancel, fail or
 * complete, and onClick reads it to avoid a second start.
 */
package com.bradero.jyxyx.business.update

import android.app.ActivityManager
import android.os.Process
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.dreamlin.base.ui.BaseFragment
import com.dreamlin.utils.ThreadUtils
import com.dreamlin.utils.Toast
import com.bradero.jyxyx.R
import com.bradero.jyxyx.databinding.UpgradeMustBinding
import com.bradero.jyxyx.entity.VersionCheckEntity
import com.tencent.bugly.crashreport.CrashReport
import ad.manager.ApkInstaller
import analytics.AnalyticsTracker
import codec.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * With a null entity the close tap returns before any download, and the update button keeps its
 * layout text.
 */
class OverlayUpdateMust @JvmOverloads constructor(
    /** 版本更新的实体类  */
    private val versionEntity: VersionCheckEntity? = null
) : BaseFragment<UpgradeMustBinding>() {

    override fun getLayoutId() = R.layout.upgrade_must

    override fun isNeedBack() = false

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.icon_image, R.id.title_text -> exitApp()
            R.id.close_image -> {
                // This is disabled before the checks so repeated taps do nothing. Only the cancel,
                // fail and complete handlers enable it again.
                getBinding().closeImage.isEnabled = false
                if (downloading) return
                val downloadUrl = versionEntity?.downloadUrl ?: return
                // The name is the URL text after the last occurrence of the decoded separator. If
                // the separator is absent, lastIndexOf gives -1, so the whole URL is used.
                val fileName = downloadUrl.substring(
                    downloadUrl.lastIndexOf(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    ) + 1
                )
                val target = File(requireActivity().filesDir, fileName)
                // If Aria already holds a task for this URL, its record for the target path is
                // deleted before a new task is created.
                if (Aria.download(this).taskExists(downloadUrl)) {
                    Aria.get(requireActivity()).delRecord(1, target.absolutePath, true)
                }
                Aria.download(this).load(downloadUrl).setFilePath(target.absolutePath)
                    .ignoreCheckPermissions().ignoreFilePathOccupy().create()
            }
        }
    }

    override fun initView() {
        AnalyticsTracker.trackSingleEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Registering lets Aria route download callbacks through the proxy to this fragment. It is
        // paired with unRegister in onDestroyView.
        Aria.download(this).register()
        getBinding().run {
            iconImage.setOnClickListener(this@OverlayUpdateMust)
            titleText.setOnClickListener(this@OverlayUpdateMust)
            closeImage.setOnClickListener(this@OverlayUpdateMust)
            versionEntity?.desc?.let {
                updateButton.text = it
            }
        }
    }

    override fun onDestroyView() {
        Aria.download(this).unRegister()
        super.onDestroyView()
    }

    /**
     * Written on the main thread by the start and complete handlers, and directly on the callback
     * thread by cancel and fail.
     */
    private var downloading = false

    /** 强制退出App  */
    fun exitApp() {
        val activityManager = requireActivity()
            .getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as ActivityManager
        // 关闭所有Activity
        for (task in activityManager.appTasks) {
            task.finishAndRemoveTask()
        }
        // 结束后台任务
        activityManager.killBackgroundProcesses(requireActivity().packageName)
        // The own process is killed last, after the tasks and background processes, so code after
        // a call to exitApp is not reached.
        Process.killProcess(Process.myPid())
    }

    fun updateProgress(task: DownloadTask) {
        // Other Aria downloads must not move this screen's progress bar.
        if (versionEntity?.downloadUrl != task.key) {
            return
        }
        lifecycleScope.launch(Dispatchers.Main) {
            getBinding().run {
                // The percent is used as is against a max of 100, so 42 fills the bar 42%.
                progressBar.max = 100
                progressBar.progress = task.percent
            }
        }
    }

    fun handleTaskCancel(task: DownloadTask) {
        if (versionEntity?.downloadUrl != task.key) {
            return
        }
        downloading = false
        lifecycleScope.launch(Dispatchers.Main) {
            getBinding().closeImage.isEnabled = true
            getBinding().closeImage.setImageResource(R.drawable.more)
            Toast.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    fun handleTaskComplete(task: DownloadTask) {
        if (versionEntity?.downloadUrl != task.key) {
            return
        }
        // This is checked again inside the coroutine because the install runs later, on the main
        // thread.
        if (isDetached) return
        lifecycleScope.launch(Dispatchers.Main) {
            getBinding().closeImage.isEnabled = true
            getBinding().closeImage.setImageResource(R.drawable.more)
            downloading = false
            // The button is reset in every case, but the bar goes to 100 and the installer runs
            // only when the task reports completion.
            if (task.isComplete) {
                getBinding().progressBar.progress = 100
                if (isAdded && !isDetached) {
                    ApkInstaller.install(task.filePath, requireActivity())
                }
            }
        }
    }

    fun handleTaskFail(task: DownloadTask, e: Exception?) {
        if (versionEntity?.downloadUrl != task.key) {
            return
        }

        // Only a non-null exception is reported.
        e?.let {
            CrashReport.postCatchedException(e, ThreadUtils.mainThread)
        }
        downloading = false
        lifecycleScope.launch(Dispatchers.Main) {
            getBinding().closeImage.isEnabled = true
            getBinding().closeImage.setImageResource(R.drawable.more)
            Toast.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    fun handleTaskStart(task: DownloadTask) {
        if (versionEntity?.downloadUrl != task.key) {
            return
        }
        lifecycleScope.launch(Dispatchers.Main) {
            downloading = true
            getBinding().progressBar.max = 100
            getBinding().progressBar.progress = 0
            getBinding().progressBar.visibility = View.VISIBLE
            getBinding().closeImage.setImageResource(R.drawable.more_checked)
        }
    }
}
