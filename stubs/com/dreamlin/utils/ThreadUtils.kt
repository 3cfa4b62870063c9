// Stand-in for the maker's base library (com.dreamlin utils): running on the main thread, and the threads
// that crash reports name, and background work.
package com.dreamlin.utils

import android.os.Handler
import android.os.Looper

object ThreadUtils {
    private val main = Handler(Looper.getMainLooper())

    val mainThread: Thread get() = Looper.getMainLooper().thread
    val thread: Thread get() = Thread.currentThread()
    val reportThread: Thread get() = Thread.currentThread()

    fun runOnUiThread(runnable: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run() else main.post(runnable)
    }

    /** Runs [task] on a background thread. */
    fun execute(task: () -> Unit) {
        Thread(task, "thread-utils").apply { isDaemon = true }.start()
    }
}
