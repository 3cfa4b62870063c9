/*
 * A FrameLayout that adds a full-size SurfaceView and plays one path through an IjkMediaPlayer.
 * The first setVideoPath call stores the path and adds the surface. When the surface is created,
 * openVideo builds a fresh player in resetPlayer, sets the data source, attaches the display and
 * prepares it asynchronously. Later setVideoPath calls reopen at once. Destroying the surface
 * releases the player and sets it to null, so the public controls then do nothing or return false
 * or 0.
 */
package com.bradero.jyxyx.business.market

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout
import codec.StringDecoder
import java.io.IOException
import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer

class IjkVideoPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) :
    FrameLayout(context, attrs) {
    private var videoPath = ""
    private var surfaceView: SurfaceView? = null
    private var mediaPlayer: IMediaPlayer? = null
    private var listener : PlayerListener? = null
    private lateinit var mContext: Context

    init {
        init(context)
    }

    /**
     * Each open starts from a new player. If setting the path throws IOException, the listener
     * gets MEDIA_ERROR_UNKNOWN with extra 0 and prepareAsync is skipped. Otherwise prepareAsync
     * returns at once and readiness arrives through onPrepared.
     */
    private fun openVideo() {
        resetPlayer()
        try {
            mediaPlayer?.dataSource = videoPath
        } catch (e: IOException) {
            e.printStackTrace()
            listener?.onError(mediaPlayer, IjkMediaPlayer.MEDIA_ERROR_UNKNOWN, 0)
            return
        }
        mediaPlayer?.setDisplay(surfaceView?.holder)
        mediaPlayer?.prepareAsync()
    }

    /**
     * Stops and releases any existing player before replacing it, so the view holds one player at
     * a time. The six callbacks are bound to whatever listener is stored at this moment, or null
     * if none is set yet.
     */
    private fun resetPlayer() {
        mediaPlayer?.stop()
        mediaPlayer?.setDisplay(null)
        mediaPlayer?.release()
        mediaPlayer = IjkMediaPlayer().apply {
            IjkMediaPlayer.native_setLogLevel(IjkMediaPlayer.IJK_LOG_ERROR)
            setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1)
        }
        mediaPlayer?.apply {
            setOnPreparedListener(listener)
            setOnInfoListener(listener)
            setOnSeekCompleteListener(listener)
            setOnBufferingUpdateListener(listener)
            setOnErrorListener(listener)
            setOnCompletionListener(listener)
        }
    }

    private fun init(context: Context) {
        mContext = context
        isFocusable = true
    }

    private fun initSurfaceView() {
        surfaceView = SurfaceView(mContext).apply {
            holder?.addCallback(SurfaceCallback())
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams
                    .MATCH_PARENT, Gravity.CENTER
            )
        }
        addView(surfaceView)
    }

    /**
     * Falls back to false or 0 whenever the player is null, which is the case before the first
     * surface exists and after it is destroyed.
     */
    fun isPlaying() = mediaPlayer?.isPlaying ?: false

    fun start() {
        mediaPlayer?.start()
    }

    fun getCurrentPosition() = mediaPlayer?.currentPosition ?: 0L

    fun getDuration() = mediaPlayer?.duration ?: 0L

    fun stop() {
        mediaPlayer?.stop()
    }

    /**
     * Only the prepared callback is rebound on the current player. The other five pick up the new
     * listener at the next resetPlayer.
     */
    fun setListener(listener: PlayerListener?) {
        this.listener = listener
        mediaPlayer?.setOnPreparedListener(listener)
    }
    /**
     * 设置视频资源
     */
    fun setVideoPath(path: String) {
        // An empty stored path marks the first call, when no surface exists yet. For example,
        // setVideoPath("a") adds the surface and playback waits for surfaceCreated; a later
        // setVideoPath("b") calls openVideo straight away on the existing surface.
        if (TextUtils.equals("", videoPath)) {
            videoPath = path
            initSurfaceView()
        } else {
            videoPath = path
            openVideo()
        }
    }

    private inner class SurfaceCallback : SurfaceHolder.Callback {
        override fun surfaceCreated(holder: SurfaceHolder) {
            openVideo()
        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        }

        /**
         * Because the player is cleared here, a recreated surface triggers surfaceCreated, which
         * reopens the stored path from a new player.
         */
        override fun surfaceDestroyed(holder: SurfaceHolder) {
            mediaPlayer?.setDisplay(null)
            mediaPlayer?.release()
            mediaPlayer = null
        }

    }

    /**
     * No-op defaults let subclasses override only the events they need. onInfo and onError return
     * false, reporting the event as not handled.
     */
    open class PlayerListener : IMediaPlayer.OnPreparedListener, IMediaPlayer.OnBufferingUpdateListener,
        IMediaPlayer.OnCompletionListener, IMediaPlayer.OnSeekCompleteListener, IMediaPlayer.OnInfoListener,
    IMediaPlayer.OnErrorListener{
        override fun onPrepared(mp: IMediaPlayer?) = Unit

        override fun onBufferingUpdate(mp: IMediaPlayer?, percent: Int) = Unit

        override fun onCompletion(mp: IMediaPlayer?) = Unit

        override fun onSeekComplete(mp: IMediaPlayer?) = Unit

        override fun onInfo(mp: IMediaPlayer?, what:Int, extra:Int) = false

        override fun onError(mp: IMediaPlayer?, what: Int, extra: Int) = false
    }

}
