/*
 * Forwards Aria's download callbacks to one OverlayUpdateMust. setListener must run before any
 * callback, because obj is lateinit and would throw UninitializedPropertyAccessException. Running
 * progress goes to updateProgress, and start, cancel, fail and complete go to the matching
 * handlers.
 */
package com.bradero.jyxyx.business.update

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask

/**
 * 软件用最新版本下载任务回调代理类，Aria框架
 */
class `OverlayUpdateMust$$DownloadListenerProxy` : AptNormalTaskListener<DownloadTask>() {

    private lateinit var obj: OverlayUpdateMust

    override fun setListener(listener: Any) {
        // Any listener that is not an OverlayUpdateMust throws ClassCastException here.
        obj = listener as OverlayUpdateMust
    }

    override fun onTaskCancel(task: DownloadTask) {
        obj.handleTaskCancel(task)
    }

    override fun onTaskComplete(task: DownloadTask) {
        obj.handleTaskComplete(task)
    }

    override fun onTaskFail(task: DownloadTask, e: Exception?) {
        obj.handleTaskFail(task, e)
    }

    override fun onTaskRunning(task: DownloadTask) {
        obj.updateProgress(task)
    }

    override fun onTaskStart(task: DownloadTask) {
        obj.handleTaskStart(task)
    }
}
