package com.sylavel.newskit.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.sylavel.newskit.NewsKitTestApp
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.YouTubeFrameParams
import com.sylavel.newskit.frame.YouTubeFrame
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

/** Job 7: the YouTube frame's play button opens the video full screen; leaving full screen closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NewsKitTestApp::class)
class YoutubeFullscreenActivityTest {

    @Test
    fun theFramesPlayButtonOpensTheVideoFullScreen() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val frame = YouTubeFrame.Factory().make(host, YouTubeFrameParams().apply { videoId = "stand-in-video" })
        val holder = YouTubeFrame.ViewHolderFactory()
            .makeViewHolder(LayoutInflater.from(host), FrameLayout(host), frame.getViewType())
        holder.bind(frame)
        holder.itemView.findViewById<View>(R.id.youtube_icon_view).performClick()

        val intent = shadowOf(host).nextStartedActivity
        assertEquals(YoutubeFullscreenActivity::class.java.name, intent.component?.className)
        val controller = Robolectric.buildActivity(YoutubeFullscreenActivity::class.java, intent).setup()
        val activity = controller.get()
        assertFalse(activity.isFinishing)
        assertNotNull(activity.findViewById<YouTubePlayerView>(R.id.youtube_player_fullscreen))
        activity.onExitFullscreen()
        assertTrue(activity.isFinishing)
        controller.destroy()
    }
}
