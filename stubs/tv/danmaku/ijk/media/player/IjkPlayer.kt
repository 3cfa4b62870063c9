// Stand-in for ijkplayer (not served): a player that plays nothing but goes through a player's states. It
// prepares, plays a fixed length of time from start, reports its position, and completes at the end.
package tv.danmaku.ijk.media.player

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.SurfaceHolder

interface IMediaPlayer {
    var dataSource: String?
    val isPlaying: Boolean
    var isLooping: Boolean
    val currentPosition: Long
    val duration: Long

    fun setDisplay(holder: SurfaceHolder?)
    fun prepareAsync()
    fun start()
    fun stop()
    fun release()
    fun setOnPreparedListener(listener: OnPreparedListener?)
    fun setOnInfoListener(listener: OnInfoListener?)
    fun setOnSeekCompleteListener(listener: OnSeekCompleteListener?)
    fun setOnBufferingUpdateListener(listener: OnBufferingUpdateListener?)
    fun setOnErrorListener(listener: OnErrorListener?)
    fun setOnCompletionListener(listener: OnCompletionListener?)

    interface OnPreparedListener { fun onPrepared(mp: IMediaPlayer?) }
    interface OnBufferingUpdateListener { fun onBufferingUpdate(mp: IMediaPlayer?, percent: Int) }
    interface OnCompletionListener { fun onCompletion(mp: IMediaPlayer?) }
    interface OnSeekCompleteListener { fun onSeekComplete(mp: IMediaPlayer?) }
    interface OnInfoListener { fun onInfo(mp: IMediaPlayer?, what: Int, extra: Int): Boolean }
    interface OnErrorListener { fun onError(mp: IMediaPlayer?, what: Int, extra: Int): Boolean }
}

class IjkMediaPlayer : IMediaPlayer {
    private val main = Handler(Looper.getMainLooper())
    private var prepared: IMediaPlayer.OnPreparedListener? = null
    private var completion: IMediaPlayer.OnCompletionListener? = null
    private var error: IMediaPlayer.OnErrorListener? = null
    private var startedAt = 0L
    private var playedBefore = 0L
    val options = HashMap<String, Long>()

    override var dataSource: String? = null
    override var isPlaying = false
        private set
    override var isLooping = false
    /**
     * Fixed at LENGTH_MS; real ijkplayer reports the length of the media it plays.
     */
    override val duration = LENGTH_MS
    override val currentPosition: Long
        get() = (playedBefore + if (isPlaying) SystemClock.uptimeMillis() - startedAt else 0).coerceAtMost(duration)

    /**
     * Only recorded in options; real ijkplayer hands options to its native player.
     */
    fun setOption(category: Int, name: String, value: Long) {
        options["$category:$name"] = value
    }

    /**
     * Ignores the holder, so nothing is rendered; real ijkplayer draws video onto it.
     */
    override fun setDisplay(holder: SurfaceHolder?) {}

    override fun prepareAsync() {
        main.post {
            if (dataSource.isNullOrEmpty()) error?.onError(this, MEDIA_ERROR_UNKNOWN, 0)
            else prepared?.onPrepared(this)
        }
    }

    override fun start() {
        if (isPlaying) return
        isPlaying = true
        startedAt = SystemClock.uptimeMillis()
        main.postDelayed(::complete, duration - playedBefore)
    }

    override fun stop() {
        if (isPlaying) playedBefore = currentPosition
        isPlaying = false
        main.removeCallbacksAndMessages(null)
    }

    override fun release() = stop()

    private fun complete() {
        stop()
        playedBefore = 0
        if (isLooping) start() else completion?.onCompletion(this)
    }

    override fun setOnPreparedListener(listener: IMediaPlayer.OnPreparedListener?) { prepared = listener }
    /**
     * Info, seek and buffering listeners are dropped and never called, unlike in ijkplayer.
     */
    override fun setOnInfoListener(listener: IMediaPlayer.OnInfoListener?) {}
    override fun setOnSeekCompleteListener(listener: IMediaPlayer.OnSeekCompleteListener?) {}
    override fun setOnBufferingUpdateListener(listener: IMediaPlayer.OnBufferingUpdateListener?) {}
    override fun setOnErrorListener(listener: IMediaPlayer.OnErrorListener?) { error = listener }
    override fun setOnCompletionListener(listener: IMediaPlayer.OnCompletionListener?) { completion = listener }

    companion object {
        const val LENGTH_MS = 15_000L
        const val MEDIA_ERROR_UNKNOWN = 1
        const val IJK_LOG_ERROR = 6
        const val OPT_CATEGORY_PLAYER = 4

        /**
         * Does nothing; real ijkplayer sets its native log level.
         */
        @JvmStatic
        fun native_setLogLevel(level: Int) {}
    }
}
