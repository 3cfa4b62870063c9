/*
 * Plays the current DataSet video in an Ijk player with a countdown subtitle, and lets the user
 * press a progress bar that runs a five-second timer and then switches to FakeInstallFragment.
 * setupListeners does all setup: it tracks an analytics event, sends GameVoice(false) over the
 * Cocos bridge, moves the play icon below the notch and wires the player listener. That listener's
 * onPrepared starts playback and a countdown sized to the video's duration. Only the install timer
 * is kept, in installTimer, so onDestroyView can cancel it. Playback restarts on resume and stops
 * on stop.
 */
package com.bradero.jyxyx.business.videogroup

import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import codec.StringDecoder
import com.dreamlin.base.ui.BaseFragment
import com.dreamlin.common.AlienScreeUtils
import com.bradero.jyxyx.R
import com.bradero.jyxyx.business.market.DataSet
import com.bradero.jyxyx.business.market.IjkVideoPlayer
import com.bradero.jyxyx.business.market.video.VideoCacheManager
import com.bradero.jyxyx.databinding.FragmentFakeVideoBinding
import com.bradero.jyxyx.entity.GameVoice
import ad.manager.DebugLog
import analytics.AnalyticsTracker
import org.cocos2dx.javascript.bridge.NativeCallCocosBridge
import tv.danmaku.ijk.media.player.IMediaPlayer
import java.util.concurrent.TimeUnit

class FakeVideoFragment : BaseFragment<FragmentFakeVideoBinding>() {
    override fun getLayoutId() = R.layout.fragment_fake_video

    /**
     * Parsed when the fragment is constructed; Color.parseColor throws IllegalArgumentException
     * for an unrecognised string, which would fail fragment creation.
     */
    private val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    /**
     * Assigned when the progress bar is tapped and held so onDestroyView can cancel it.
     */
    private var installTimer: CountDownTimer? = null

    /**
     * The bridge callback is built on first access through gameVoiceCallback, which happens during
     * setupListeners.
     */
    private val gameVoiceLazy = lazy {
        NativeCallCocosBridge.CallbackFunction(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * A nested, not inner, class, so it holds no reference to the fragment, only the binding
     * passed in.
     */
    class VideoPlaybackListener(private val binding: FragmentFakeVideoBinding) : IjkVideoPlayer.PlayerListener() {
        override fun onError(mp: IMediaPlayer?, what: Int, extra: Int): Boolean {
            return super.onError(mp, what, extra)
        }

        override fun onPrepared(mp: IMediaPlayer?) {
            super.onPrepared(mp)
            // With a null player nothing starts, neither playback nor the subtitle countdown.
            mp?.let {
                it.isLooping = false
                it.start()
                val duration = it.duration
                // The video's duration in milliseconds becomes the countdown length, ticking once
                // a second; this timer is not stored in any field.
                FakeVideoCountdownTimer(binding, duration).start()
            }
        }

        override fun onSeekComplete(mp: IMediaPlayer?) {
            super.onSeekComplete(mp)
        }


        class FakeVideoCountdownTimer(private val binding: FragmentFakeVideoBinding, millisInFuture: Long) :
            CountDownTimer(millisInFuture, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // toSeconds truncates, so 14999 ms remaining shows as 14, and the last tick under
                // 1000 ms shows 0.
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                binding.subtitleText.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + seconds +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }

            override fun onFinish() {
                binding.coverImage.visibility = View.VISIBLE
                binding.subtitleText.visibility = View.INVISIBLE
            }

        }
    }

    override fun setupListeners() {
        AnalyticsTracker.trackSingleEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Sent on every setupListeners call, before any view on this screen is configured.
        gameVoiceCallback.callback(GameVoice(false))
        activity?.let { hostActivity ->
            binding.playIcon.apply {
                this.layoutParams = (this.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    // The top margin equals the notch height so the icon sits below a display
                    // cutout; reassigning layoutParams makes the view lay out again.
                    topMargin = AlienScreeUtils.getNotchHeight(hostActivity)
                }
            }

        }


        binding.titleText.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        binding.progressBar.setOnClickListener(this)
        binding.videoPlayer.setOnClickListener(this)
        binding.videoPlayer.setListener(VideoPlaybackListener(binding))

        // If currentVideo is null no path is set, so the player never prepares and neither
        // playback nor the countdown begins.
        DataSet.currentVideo?.apply {
            val videoPath = VideoCacheManager.resolveUrl(this)
            DebugLog.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + videoPath)
            binding.videoPlayer.setVideoPath(videoPath)
        }

        onSetupComplete()

    }

    fun onSetupComplete() {

    }

    override fun click(v: View) {
        super.click(v)
        when (v.id) {
            R.id.close_btn, R.id.header -> {
                navigateBack()
            }
            R.id.progress_bar -> {
                // 启动 5 秒的倒计时
                installTimer = object : CountDownTimer(5000, 500) {
                    override fun onTick(millisUntilFinished: Long) {
                        binding.progressBar.max = 5000
                        binding.progressBar.progress = millisUntilFinished.toInt()
                    }

                    override fun onFinish() {
                        // 计时结束
                        binding.progressBar.max = 5000
                        binding.progressBar.progress = 5000
                        // Reached only if the timer finishes; a cancel in onDestroyView skips this
                        // switch when the user leaves within five seconds.
                        replaceFragment(FakeInstallFragment::class.java.name, { FakeInstallFragment() })
                        navigateBack()
                    }
                }.start()

                binding.titleText.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // Blocking further taps stops a second timer from overwriting installTimer, which
                // would leave the first one uncancellable.
                binding.progressBar.isClickable = false
            }
        }
    }

    private val gameVoiceCallback: NativeCallCocosBridge.CallbackFunction
        get() = gameVoiceLazy.value

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so playback continues each time the fragment comes back to the
        // foreground.
        binding.videoPlayer.start()
    }

    override fun onStop() {
        // stop is called only while playing.
        if (binding.videoPlayer.isPlaying()) {
            binding.videoPlayer.stop()
        }
        super.onStop()

    }

    override fun onDestroyView() {
        // Cancelling here keeps the timer's onFinish from switching fragments after this view is
        // gone.
        installTimer?.cancel()
        super.onDestroyView()
    }

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

}
