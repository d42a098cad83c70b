package com.sylavel.newskit.audio

import android.content.ComponentName
import android.content.Intent
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.PlaybackState
import android.os.Looper
import android.support.v4.media.session.MediaControllerCompat
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.media.MediaBrowserServiceCompat
import androidx.test.core.app.ApplicationProvider
import br.com.golmobile.nypost.AppTestRunner
import com.news.screens.models.styles.Text
import com.sylavel.newskit.audio.api.MediaSessionManager
import com.sylavel.newskit.audio.app.AudioService
import com.sylavel.newskit.audio.app.widget.AudioControlView
import com.sylavel.newskit.audio.frame.AudioFrame
import com.sylavel.newskit.audio.params.AudioFrameParams
import com.sylavel.newskit.data.api.model.Media
import com.sylavel.newskit.waitFor
import com.wellarex.nypost.NYPostAppImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServers

/**
 * Job 4: an audio frame connects to the audio service through its media browser; when the service's session plays
 * the frame's media, the frame hands its AudioControlView the controller and the service keeps itself started.
 * Robolectric's MediaController does not reach the session (no IPC), so the session's side is reported through its
 * shadow; the player's notification, which follows ExoPlayer's own state, is therefore not reached here.
 */
@RunWith(AppTestRunner::class)
@Config(application = NYPostAppImpl::class)
class AudioServiceTest {

    private fun <T> protectedValue(owner: Any, declaringClass: Class<*>, getter: String): T =
        declaringClass.getDeclaredMethod(getter).apply { isAccessible = true }.invoke(owner) as T

    @Test
    fun theFrameFollowsTheServicesSessionWithItsControls() {
        val app = ApplicationProvider.getApplicationContext<NYPostAppImpl>()
        val url = StandInServers.start().baseUrl() + "/media/audio/winter-storm.wav"
        val service = Robolectric.buildService(AudioService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, AudioService::class.java), service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val frame = AudioFrame.Factory().make(host, AudioFrameParams().apply {
            media = Media().apply { contentUrl = url; title = Text("Winter storm") }
        })
        val holder = AudioFrame.ViewHolderFactory()
            .makeViewHolder(LayoutInflater.from(host), FrameLayout(host), frame.getViewType())
        holder.bind(frame)
        waitFor { protectedValue<MediaControllerCompat?>(holder, AudioFrame.BaseViewHolder::class.java, "getMediaController") != null }
        val controller: MediaControllerCompat = protectedValue(holder, AudioFrame.BaseViewHolder::class.java, "getMediaController")
        val session = protectedValue<MediaSessionManager>(service, AudioService::class.java, "getMediaSessionManager").mediaSession
        assertEquals(service.sessionToken, controller.sessionToken)

        // The session plays the frame's media.
        val metadata = MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_MEDIA_URI, url).build()
        val playing = PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 0, 1f).build()
        for (fwk in listOf(controller.mediaController, session.controller.mediaController).map { it as MediaController }) {
            shadowOf(fwk).setMetadata(metadata)
            shadowOf(fwk).setPlaybackState(playing)
            shadowOf(fwk).executeOnMetadataChanged(metadata)
            shadowOf(fwk).executeOnPlaybackStateChanged(playing)
        }
        shadowOf(Looper.getMainLooper()).idle()

        val controls = holder.itemView.findViewById<AudioControlView>(R.id.controls)
        assertEquals(View.VISIBLE, controls.visibility)
        assertSame(controller, controls.mediaController)
        assertEquals(View.GONE, holder.itemView.findViewById<View>(R.id.play).visibility)
        assertEquals(AudioService::class.java.name, shadowOf(app).nextStartedService.component?.className)
    }
}
