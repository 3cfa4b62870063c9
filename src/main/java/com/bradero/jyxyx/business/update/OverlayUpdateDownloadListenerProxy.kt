/*
 * Forwards each Aria download callback, with the same arguments, to the same-named method of the
 * OverlayUpdate that Aria passes to setListener.
 */
package com.bradero.jyxyx.business.update

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask

/**
 * Aria 按类名查找的下载回调代理
 */
class `OverlayUpdate$$DownloadListenerProxy` : AptNormalTaskListener<DownloadTask>() {

    /**
     * Declared lateinit, so a callback that arrives before setListener throws instead of being
     * dropped.
     */
    private lateinit var obj: OverlayUpdate

    /**
     * The cast throws ClassCastException if the listener is anything other than an OverlayUpdate.
     */
    override fun setListener(listener: Any?) {
        obj = listener as OverlayUpdate
    }

    override fun onTaskCancel(task: DownloadTask) {
        obj.onTaskCancel(
            task
        )
    }

    override fun onTaskComplete(task: DownloadTask) {
        obj.onTaskComplete(
            task
        )
    }

    override fun onTaskFail(task: DownloadTask, e: Exception?) {
        obj.onTaskFail(
            task,
            e
        )
    }

    override fun onTaskRunning(task: DownloadTask) {
        obj.onTaskRunning(
            task
        )
    }

    override fun onTaskStart(task: DownloadTask) {
        obj.onTaskStart(
            task
        )
    }
}
