package com.sylavel.newskit.audio

import android.app.NotificationManager
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import br.com.golmobile.nypost.AppTestRunner
import com.news.screens.models.styles.Text
import com.sylavel.newskit.audio.api.exoPlayer.ExoPlayerManager
import com.sylavel.newskit.audio.app.AudioService
import com.sylavel.newskit.audio.frame.AudioFrame
import com.sylavel.newskit.audio.params.AudioFrameParams
import com.sylavel.newskit.data.api.model.Media
import com.sylavel.newskit.waitFor
import com.wellarex.nypost.NYPostAppImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServers

/**
 * An audio frame connects to the audio service through its media browser; its play button has the service's
 * session play the frame's media on ExoPlayer, the frame's controller follows the session's state, and the service
 * keeps itself started with the player's notification in the foreground.
 */
@RunWith(AppTestRunner::class)
@Config(application = NYPostAppImpl::class)
class AudioServiceTest {

    /**
     * Reads a protected property by calling its getter through reflection. getDeclaredMethod does
     * not search superclasses, so declaringClass must be the class that declares the getter. The
     * cast is unchecked, so a wrong T fails only where the value is used.
     */
    private fun <T> protectedValue(owner: Any, declaringClass: Class<*>, getter: String): T =
        declaringClass.getDeclaredMethod(getter).apply { isAccessible = true }.invoke(owner) as T

    @Test
    fun theFramesPlayButtonPlaysItsMediaWithTheServicesNotification() {
        val app = ApplicationProvider.getApplicationContext<NYPostAppImpl>()
        val url = StandInServers.start().baseUrl() + "/media/audio/winter-storm.wav"
        // The order matters here. startSessionService only affects sessions created after it swaps
        // the manager's binder, and hostAudioService is the call that creates the service.
        startSessionService(app)
        val service = hostAudioService()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val frame = AudioFrame.Factory().make(host, AudioFrameParams().apply {
            media = Media().apply { contentUrl = url; title = Text("Winter storm") }
        })
        val holder = AudioFrame.ViewHolderFactory()
            .makeViewHolder(LayoutInflater.from(host), FrameLayout(host), frame.getViewType())
        holder.bind(frame)
        // The controller exists only once the frame's media browser has connected, which needs the
        // main looper to run. waitFor gives up without error after about 10 s, so a failed
        // connection shows on the next lines, not here.
        waitFor { protectedValue<MediaControllerCompat?>(holder, AudioFrame.BaseViewHolder::class.java, "getMediaController") != null }
        val controller: MediaControllerCompat = protectedValue(holder, AudioFrame.BaseViewHolder::class.java, "getMediaController")
        assertEquals(service.sessionToken, controller.sessionToken)

        holder.itemView.findViewById<View>(R.id.play).performClick()
        val player = protectedValue<ExoPlayerManager>(service, AudioService::class.java, "getPlayerManager").exoPlayer!!
        waitFor { shadowOf(service).lastForegroundNotification != null }

        assertEquals(url, player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(player.playWhenReady)
        assertTrue(controller.playbackState.state in listOf(PlaybackStateCompat.STATE_BUFFERING, PlaybackStateCompat.STATE_PLAYING))
        assertEquals(AudioService::class.java.name, shadowOf(app).nextStartedService.component?.className)
        // The player's notification keeps the service in the foreground (its title comes from the session's metadata,
        // which Robolectric's controllers do not receive).
        assertEquals(shadowOf(service).lastForegroundNotification, shadowOf(app.getSystemService(NotificationManager::class.java))
            .getNotification(shadowOf(service).lastForegroundNotificationId))
    }
}
