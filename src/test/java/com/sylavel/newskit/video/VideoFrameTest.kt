/*
 * Checks that a VideoFrame's play button starts VideoPlayerActivity with the frame's video. The
 * frame is built from VideoFrameParams that hold a URL served by StandInServers, then bound
 * through the frame's own view-holder factory inside a plain AppCompatActivity. The test clicks
 * manual_play, takes the started intent from the host's shadow and launches VideoPlayerActivity
 * with it. The player's single PlayerView is then checked for that URL and for playWhenReady. The
 * second test leaves out the description, showing that the URL alone is enough to reach the player
 * activity.
 */
package com.sylavel.newskit.video

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import br.com.golmobile.nypost.AppTestRunner
import com.google.android.exoplayer2.ui.PlayerView
import com.news.screens.models.styles.Text
import com.sylavel.newskit.video.app.VideoPlayerActivity
import com.sylavel.newskit.video.frame.VideoFrame
import com.sylavel.newskit.video.params.VideoFrameParams
import com.sylavel.newskit.views
import com.wellarex.nypost.NYPostAppImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServers

/** The video frame's play button opens VideoPlayerActivity, which plays the frame's video from the content stand-in. */
@RunWith(AppTestRunner::class)
@Config(application = NYPostAppImpl::class)
class VideoFrameTest {

    @Test
    fun theFramesPlayButtonPlaysItsVideoFullScreen() {
        // The base URL from start() plus a fixed media path is the exact URI the player must end
        // up with.
        val url = StandInServers.start().baseUrl() + "/media/video/home-team-highlights.mp4"
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val frame = VideoFrame.Factory().make(host, VideoFrameParams().apply { this.url = url; description = Text("Highlights") })
        // The view type comes from the frame itself, so the inflated holder matches the frame it
        // is bound to next.
        val holder = VideoFrame.ViewHolderFactory()
            .makeViewHolder(LayoutInflater.from(host), FrameLayout(host), frame.getViewType())
        holder.bind(frame)
        holder.itemView.findViewById<View>(R.id.manual_play).performClick()

        // nextStartedActivity removes the recorded intent from the shadow's queue, so it is read
        // once and kept.
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, intent.component?.className)
        // Robolectric does not launch a started activity on its own, so the captured intent is
        // handed to a new controller.
        val activity = Robolectric.buildActivity(VideoPlayerActivity::class.java, intent).setup().get()
        // single() fails unless exactly one PlayerView is in the window, and the player is
        // required to be attached to it.
        val player = views(activity.window.decorView).filterIsInstance<PlayerView>().single().player!!
        // The media item's local configuration holds the URI the player was given, and it must
        // match the frame's URL string exactly.
        assertEquals(url, player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(player.playWhenReady)
    }

    @Test
    fun aFrameWithoutADescriptionStillOpensItsPlayer() {
        val url = StandInServers.start().baseUrl() + "/media/video/home-team-highlights.mp4"
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val frame = VideoFrame.Factory().make(host, VideoFrameParams().apply { this.url = url })
        val holder = VideoFrame.ViewHolderFactory()
            .makeViewHolder(LayoutInflater.from(host), FrameLayout(host), frame.getViewType())
        holder.bind(frame)
        holder.itemView.findViewById<View>(R.id.manual_play).performClick()

        assertEquals(VideoPlayerActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
    }
}
