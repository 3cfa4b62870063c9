/*
 * Plays a video through IjkVideoPlayer and checks that onCompletion fires. The listener starts the
 * player as soon as it is prepared. The surface callbacks are invoked by hand, because the shadow
 * surface holder never creates a surface on its own. Sixteen seconds of main-looper time are then
 * given for playback to reach its end.
 */
package com.bradero.jyxyx.business.market

import android.os.Looper
import android.view.SurfaceView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.danmaku.ijk.media.player.IMediaPlayer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class IjkVideoPlayerTest {

    @Test
    fun aVideoPlayedToItsEndReportsItsCompletion() {
        val player = IjkVideoPlayer(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build())
        var completed = false
        player.setListener(object : IjkVideoPlayer.PlayerListener() {
            override fun onPrepared(mp: IMediaPlayer?) = mp!!.start()
            override fun onCompletion(mp: IMediaPlayer?) { completed = true }
        })
        player.setVideoPath("video.mp4")
        // The player's first child is taken to be the SurfaceView it renders into; the cast fails
        // otherwise.
        val surface = player.getChildAt(0) as SurfaceView
        shadowOf(surface).fakeSurfaceHolder.callbacks.forEach {
            it.surfaceCreated(surface.holder)
            it.surfaceChanged(surface.holder, 0, 720, 1280)
        }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        assertTrue(completed)
    }
}
