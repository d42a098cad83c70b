/*
 * Launches VideoPlayerActivity with extras built by its ExtrasBuilder for a small file in the
 * cache dir. It then inspects the ExoPlayer attached to the PlayerView: the media item's uri,
 * playWhenReady, and a volume the test expects clamped from 1.5 to 1. A second launch with no
 * extras must finish at once.
 */
package com.news.screens.ui.video

import android.content.Intent
import android.net.Uri
import android.view.View
import com.google.android.exoplayer2.ui.PlayerView
import com.news.screens.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** VideoPlayerActivity hands its video_uri to ExoPlayer, at the volume the extras give; without one it closes. */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerActivityTest {

    @Test
    fun playsTheVideoUriAndClosesWithoutOne() {
        val app = RuntimeEnvironment.getApplication()
        // Sixteen written bytes make a file that exists; only the uri is checked, not playback.
        val uri = Uri.fromFile(File(app.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(16)) })
        // 1.5 is above full volume, which is 1, so the clamp is exercised.
        val extras = VideoPlayerActivity.ExtrasBuilder(uri, null).apply { setInitialVolume(1.5f) }.build()
        val controller = Robolectric.buildActivity(VideoPlayerActivity::class.java,
            Intent(app, VideoPlayerActivity::class.java).putExtras(extras)).setup()
        val activity = controller.get()

        val player = activity.findViewById<PlayerView>(R.id.exo_player_view).player!!
        assertEquals(uri, player.currentMediaItem!!.localConfiguration!!.uri)
        assertTrue(player.playWhenReady)
        assertEquals("clamped to full volume", 1f, player.volume, 0f)
        // With a nonzero volume, the volume-on indicator is shown.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.volume_on).visibility)
        // Destroyed before the second launch, so only one activity is live at a time.
        controller.destroy()

        val empty = Robolectric.buildActivity(VideoPlayerActivity::class.java,
            Intent(app, VideoPlayerActivity::class.java)).setup().get()
        // isFinishing is true because the activity ends itself during setup when no video uri is
        // given.
        assertTrue(empty.isFinishing)
    }
}
