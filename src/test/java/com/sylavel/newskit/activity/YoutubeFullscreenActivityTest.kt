/*
 * Builds a YouTube frame in a host activity through frameInHost, clicks its play icon, then takes
 * the intent the host recorded and builds the full-screen activity from it by hand, because
 * Robolectric records started activities without launching them. The test then checks that
 * activity's player view and that onExitFullscreen finishes it.
 */
package com.sylavel.newskit.activity

import android.app.Activity
import android.view.View
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.sylavel.newskit.NewsKitTestApp
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.YouTubeFrameParams
import com.sylavel.newskit.frame.YouTubeFrame
import com.sylavel.newskit.frameInHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The YouTube frame's play button opens the video full screen; leaving full screen closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NewsKitTestApp::class)
class YoutubeFullscreenActivityTest {

    @Test
    fun theFramesPlayButtonOpensTheVideoFullScreen() {
        val holder = frameInHost(YouTubeFrame.ViewHolderFactory()) { YouTubeFrame.Factory().make(it, YouTubeFrameParams().apply { videoId = "stand-in-video" }) }
        holder.itemView.findViewById<View>(R.id.youtube_icon_view).performClick()

        // nextStartedActivity takes the oldest recorded start off the queue and gives null if the
        // click started nothing, so a missing start fails on the next line.
        val intent = shadowOf(holder.itemView.context as Activity).nextStartedActivity
        assertEquals(YoutubeFullscreenActivity::class.java.name, intent.component?.className)
        // setup runs create, start and resume, so the player view exists before the assertions.
        // destroy at the end closes that lifecycle.
        val controller = Robolectric.buildActivity(YoutubeFullscreenActivity::class.java, intent).setup()
        val activity = controller.get()
        assertFalse(activity.isFinishing)
        assertNotNull(activity.findViewById<YouTubePlayerView>(R.id.youtube_player_fullscreen))
        activity.onExitFullscreen()
        assertTrue(activity.isFinishing)
        controller.destroy()
    }
}
