/*
 * Shows an upgrade dialog for a VersionCheckEntity and downloads its package with Aria when the
 * background image is tapped, then hands the finished file to ApkInstaller. initView registers the
 * fragment with Aria and onDestroyView unregisters it. Between those two calls, Aria delivers task
 * events through the download listener proxy to the onTask methods. Each of those methods ignores
 * tasks whose key differs from the entity's downloadUrl, then updates the progress bar, the
 * background image and the downloading flag on the main thread.
 */
package com.bradero.jyxyx.business.update

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.dreamlin.base.ui.BaseFragment
import com.dreamlin.utils.ThreadUtils
import com.dreamlin.utils.Toast
import com.bradero.jyxyx.R
import com.bradero.jyxyx.databinding.UpgradeBinding
import com.bradero.jyxyx.entity.VersionCheckEntity
import com.tencent.bugly.crashreport.CrashReport
import ad.manager.ApkInstaller
import analytics.AnalyticsTracker
import codec.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class OverlayUpdate @JvmOverloads constructor(
    private val versionEntity: VersionCheckEntity? = null
) : BaseFragment<UpgradeBinding>() {

    /**
     * Registration has to happen before any download is created so that the proxy callbacks reach
     * this instance.
     */
    override fun initView() {
        Aria.download(this)
            .register()
        binding().apply {
            AnalyticsTracker.trackSingleEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            iconImage.setOnClickListener(this@OverlayUpdate)
            bgImage.setOnClickListener(this@OverlayUpdate)
            // A null version or desc leaves the layout's default text in place.
            versionEntity?.version?.let {
                contentText.text = "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$it"
            }
            versionEntity?.desc?.let {
                titleText.text = it
            }
        }
    }

    override fun onViewClick(v: View) {
        super.onViewClick(v)
        when (v.id) {
            R.id.icon_image -> close()
            R.id.bg_image -> {
                // Disabled at once so repeat taps are ignored until a fail, cancel or complete
                // callback enables the image again.
                binding().bgImage.isEnabled = false
                versionEntity
                    ?.downloadUrl
                    ?.let { downloadUrl ->
                        if (downloading) {
                            // This is a non-local return, so it leaves onViewClick entirely and
                            // not only the let block.
                            return
                        }
                        // The file name is the text after the last decoded separator. If the
                        // separator is absent, lastIndexOf gives -1, the start index becomes 0 and
                        // the whole URL is used.
                        val fileName = downloadUrl
                            .substring(downloadUrl.lastIndexOf(StringDecoder.decode(byteArrayOf(), byteArrayOf())) + 1)
                        val file = File(
                            requireActivity().filesDir,
                            fileName
                        )
                        // An existing task for this URL has its record deleted by file path first,
                        // so create() starts a new download.
                        if (Aria.download(this).taskExists(downloadUrl)) {
                            Aria.get(requireActivity()).delRecord(1, file.absolutePath, true)
                        }
                        Aria.download(this)
                            .load(downloadUrl)     /*下载地址*/
                            .setFilePath(file.absolutePath) /*文件保存路径*/
                            .ignoreCheckPermissions()       /*取消Aria的动态权限检查*/
                            .ignoreFilePathOccupy()
                            .create()
                    }
            }
        }
    }

    /**
     * Set to true only in onTaskStart and back to false by the fail, cancel or complete callbacks.
     * onViewClick reads it to refuse a second download.
     */
    var downloading = false

    override fun onDestroyView() {
        Aria.download(this).unRegister()
        super.onDestroyView()
    }

    override fun getLayoutId(): Int = R.layout.upgrade

    override fun isOutsideCancelable() = false

    fun onTaskStart(task: DownloadTask) {
        // task.key is the URL given to load(), so events for any other download are skipped.
        if (versionEntity?.downloadUrl != task.key) {
            return
        }
        lifecycleScope.launch(Dispatchers.Main) {
            downloading = true
            // A fixed max of 100 matches task.percent, which runs from 0 to 100.
            binding().progressBar.max = 100
            binding().progressBar.progress = 0
            binding().progressBar.visibility = View.VISIBLE
            binding().bgImage.setImageResource(R.mipmap.bg_update_straight)
        }
    }

    fun onTaskRunning(task: DownloadTask) {
        if (versionEntity?.downloadUrl != task.key) {
            return
        }
        lifecycleScope.launch(Dispatchers.Main) {
            binding().progressBar.max = 100
            binding().progressBar.progress = task.percent
        }
    }

    fun onTaskFail(task: DownloadTask, e: Exception?) {
        if (versionEntity?.downloadUrl != task.key) {
            return
        }
        e?.let {
            CrashReport.postCatchedException(it, ThreadUtils.thread)
        }
        // Unlike in onTaskComplete, the flag is cleared on the callback thread before the UI
        // coroutine runs.
        downloading = false
        lifecycleScope.launch(Dispatchers.Main) {
            binding().bgImage.isEnabled = true
            binding().bgImage.setImageResource(R.mipmap.bg_jd_upgrade)
            Toast.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    fun onTaskCancel(task: DownloadTask) {
        if (versionEntity?.downloadUrl != task.key) {
            return
        }
        downloading = false
        lifecycleScope.launch(Dispatchers.Main) {
            binding().bgImage.isEnabled = true
            binding().bgImage.setImageResource(R.mipmap.bg_jd_upgrade)
            Toast.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    fun onTaskComplete(task: DownloadTask) {
        if (versionEntity?.downloadUrl != task.key) {
            return
        }
        // Returns early when the fragment is detached, because requireActivity() would throw.
        if (isDetached) {
            return
        }
        lifecycleScope.launch(Dispatchers.Main) {
            binding().bgImage.isEnabled = true
            binding().bgImage.setImageResource(R.mipmap.bg_jd_upgrade)
            downloading = false
            // Only a task that reports isComplete gets a full bar and an install. Any other task
            // just has the button re-enabled.
            if (task.isComplete) {
                binding().progressBar.progress = 100
                // Checked again because the coroutine can run after the fragment has left its
                // activity.
                if (isAdded && !isDetached) {
                    ApkInstaller.install(task.filePath, requireActivity())
                }
            }
        }
    }
}
