/*
 * Decides whether a video plays from a local cached file or from its remote URL, and starts
 * background downloads for videos that are not cached. resolveUrl checks an MMKV flag stored under
 * the hashed URL. On a miss it calls dispatchVideo, which takes a task from CachePool and runs it
 * on a thread pool, or parks the video on a bounded stack when no task or thread is free. A daemon
 * timer then moves parked videos to free tasks one per tick. A single ReentrantLock guards the
 * hand-off of tasks and the stack in both paths.
 */
package com.bradero.jyxyx.business.market.video

import android.os.Environment

import util.HashUtil

import codec.StringDecoder

import com.dreamlin.data_core.share.CoreMMKV
import com.bradero.jyxyx.application.App
import com.bradero.jyxyx.entity.SimpleVideoBean

import ad.manager.DebugLog

import video.download.VideoDownloadTask

import java.io.File
import java.util.Stack
import java.util.Timer
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock

import kotlin.concurrent.timer

object VideoCacheManager {
    init {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    private val taskPool: CachePool by lazy { CachePool() }
    /**
     * Videos in this set are neither dispatched by resolveUrl nor handed out by the timer.
     */
    val cachingVideos: HashSet<SimpleVideoBean> by lazy {
        HashSet()
    }
    private val blockStack: Stack<SimpleVideoBean> by lazy {
        Stack()
    }
    private val locker: ReentrantLock by lazy {
        ReentrantLock()
    }

    /**
     * A SynchronousQueue holds nothing, so at most 16 tasks run at once and any further execute
     * call throws RejectedExecutionException. Both callers catch it and queue the video instead.
     * Threads above the core five exit after 60 idle seconds.
     */
    private val cacheExecutor: ThreadPoolExecutor by lazy {
        ThreadPoolExecutor(
            5,
            16,
            60,
            TimeUnit.SECONDS,
            SynchronousQueue()
        )
    }

    // Periodically hands queued videos to a free download task
    private val pollingTimer: Timer by lazy {
        // The timer runs on a daemon thread, first after 3000 ms and then every 5000 ms.
        timer(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            true,
            3000,
            5000
        ) {
            DebugLog.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + blockStack.size)
            if (!blockStack.empty()) {
                // The task is fetched before the lock is taken, and each tick moves at most one
                // video.
                val task = taskPool.getIdleTask()
                if (task != null) {
                    locker.lock()
                    val video = blockStack.pop()
                    // A popped video that is already caching is dropped from the stack, and the
                    // task stays inactive so it can be reused.
                    if (!cachingVideos.contains(video)) {
                        task.video = video
                        task.isActive = true
                        try {
                            cacheExecutor.execute(task)
                        } catch (e: RejectedExecutionException) {
                            e.printStackTrace()
                            task.isActive = false
                            // On rejection the video goes back on top of the stack and is retried
                            // on the next tick.
                            blockStack.push(video)
                        }
                    }
                    locker.unlock()
                }
            }
        }
    }

    val localCacheDir: String by lazy {
        val app = App.instance
        val cachePath = app.cacheDir.absolutePath
        // Uses the internal cache directory when the external storage state differs from the
        // decoded constant and the storage is removable. Otherwise it uses the external cache
        // directory, or the internal one when that is null.
        when {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) != Environment.getExternalStorageState() && Environment.isExternalStorageRemovable() -> "${cachePath}${File.separator}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
            else -> "${app.externalCacheDir?.absolutePath ?: cachePath}${File.separator}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
        }
    }

    private fun dispatchVideo(video: SimpleVideoBean) {
        locker.lock()
        // Both exits release the lock: the early return after a successful execute, and the end
        // after queueing.
        val task = taskPool.getIdleTask()
        if (task != null) {
            task.video = video
            task.isActive = true
            try {
                cacheExecutor.execute(task)
                locker.unlock()
                return
            } catch (e: RejectedExecutionException) {
                e.printStackTrace()
                task.isActive = false
            }
        }
        // Keep the waiting queue bounded by dropping the oldest entry
        if (blockStack.size >= 32) {
            blockStack.removeAt(0)
        }
        // pop takes the newest entry, so the most recent request is served first. For example,
        // with 32 queued, a new video evicts index 0 and lands on top.
        blockStack.push(video)
        locker.unlock()
    }

    fun hashUrl(url: String): String {
        return HashUtil.hash(url)
    }

    fun resolveUrl(video: SimpleVideoBean): String {
        // Reading this lazy property starts the polling timer on the first resolve.
        pollingTimer
        // A true flag under the hashed URL is treated as a cached copy. The path is built from the
        // cache directory, the hash and a decoded suffix.
        return if (CoreMMKV.mmkv.decodeBool(hashUrl(video.url), false)) {
            "${localCacheDir}${File.separator}${hashUrl(video.url)}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
        } else {
            if (!cachingVideos.contains(video)) {
                dispatchVideo(video)
            }
            // Until the flag is set, callers play the remote URL while any download proceeds.
            video.url
        }
    }

    fun ensureCacheDir() {
        val dirFile = File(localCacheDir)
        if (!dirFile.exists()) {
            dirFile.mkdirs()
        }
    }

    /**
     * Caps the pool at 16 tasks, the executor's thread maximum. Additions beyond the cap are
     * dropped instead of growing the list.
     */
    class CachePool : ArrayList<VideoDownloadTask>() {
        private val maxSize = 16
        override fun indexOf(element: VideoDownloadTask): Int {
            return super.indexOf(element)
        }

        override fun lastIndexOf(element: VideoDownloadTask): Int {
            return super.lastIndexOf(element)
        }

        override fun removeAt(index: Int): VideoDownloadTask {
            return super.removeAt(index)
        }

        override fun remove(element: VideoDownloadTask): Boolean {
            return super.remove(element)
        }

        override fun contains(element: VideoDownloadTask): Boolean {
            return super.contains(element)
        }

        override fun add(index: Int, element: VideoDownloadTask) {
            // Silently ignored when the pool is full or the index is 16 or higher.
            if (size < maxSize && index < maxSize) {
                super.add(index, element)
            }
        }

        override fun addAll(elements: Collection<VideoDownloadTask>): Boolean {
            // Adds only when the current size is smaller than the incoming count. With size 10 and
            // 12 new tasks, the first 6 are added. With size 10 and 5 new tasks, nothing is added
            // and false is returned.
            if (size < elements.size) {
                if (size + elements.size <= maxSize) {
                    return super.addAll(elements)
                } else {
                    return super.addAll(elements.toMutableList().subList(0, maxSize - size))
                }
            }
            return false
        }

        override fun add(element: VideoDownloadTask): Boolean {
            return if (size < maxSize) {
                super.add(element)
            } else {
                false
            }
        }

        // Creates a new task while the pool has room, otherwise reuses an idle one
        fun getIdleTask(): VideoDownloadTask? {
            // Below 16, a fresh task is stored even if the caller does not run it, and it stays
            // inactive for reuse. At 16, null means every task is active.
            return if (size >= maxSize) {
                firstOrNull() { !it.isActive }
            } else {
                VideoDownloadTask(SimpleVideoBean()).apply {
                    add(this)
                }
            }
        }

        override val size: Int
            get() = super.size
    }
}
