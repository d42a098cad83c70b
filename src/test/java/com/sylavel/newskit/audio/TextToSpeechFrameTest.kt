/*
 * Shadows TextToSpeech so that it reports a default voice, installs the session and audio-service
 * fakes, and binds a text-to-speech frame's holder inside a host activity's content. The test then
 * plays out the frame's start-up by hand. It answers the voice-data check with a passing
 * ActivityResultEvent, triggers the engine's init and file synthesis as successful, and checks
 * that the success view shows. Clicking play must then leave the synthesized file as the service
 * player's current item, with playWhenReady set.
 */
package com.sylavel.newskit.audio

import android.net.Uri
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import br.com.golmobile.nypost.AppTestRunner
import com.news.screens.events.ActivityResultEvent
import com.sylavel.newskit.R
import com.sylavel.newskit.audio.api.PlayerManager
import com.sylavel.newskit.audio.api.exoPlayer.ExoPlayerManager
import com.sylavel.newskit.audio.app.AudioService
import com.sylavel.newskit.audio.frame.AudioTextToSpeechFrame
import com.sylavel.newskit.data.api.model.TextToSpeechFrameParams
import com.sylavel.newskit.frame.TextToSpeechFrame
import com.sylavel.newskit.waitFor
import com.wellarex.nypost.NYPostAppImpl
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowTextToSpeech

/**
 * Text to speech: the app's text-to-speech frame (the audio extension's) checks the device's voice data, then
 * its play button has Android's TextToSpeech synthesize the frame's text to a file, which the audio service plays.
 */
@RunWith(AppTestRunner::class)
@Config(application = NYPostAppImpl::class, shadows = [TextToSpeechFrameTest.EngineWithVoice::class])
class TextToSpeechFrameTest {

    /** A device's speech engine has a default voice; Robolectric's binds no engine, so it has none. */
    @Implements(TextToSpeech::class)
    class EngineWithVoice : ShadowTextToSpeech() {
        @Implementation
        protected fun getDefaultVoice(): Voice =
            Voice("en-us-default", Locale.US, Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, emptySet())
    }

    /**
     * This helper always looks the getter up on AudioService, so owner must be an AudioService.
     */
    private fun <T> protectedValue(owner: Any, getter: String): T =
        AudioService::class.java.getDeclaredMethod(getter).apply { isAccessible = true }.invoke(owner) as T

    @Test
    fun playSynthesizesTheTextThroughAndroidTtsAndTheServicePlaysIt() {
        val app = ApplicationProvider.getApplicationContext<NYPostAppImpl>()
        startSessionService(app)
        val service = hostAudioService()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val parent = FrameLayout(host).also { host.setContentView(it) }
        val frame = AudioTextToSpeechFrame.Factory().make(host, TextToSpeechFrameParams().apply { text = "Listen to this article." })
        val holder = AudioTextToSpeechFrame.ViewHolderFactory().makeViewHolder(LayoutInflater.from(host), parent, frame.getViewType())
        parent.addView(holder.itemView)
        holder.bind(frame as TextToSpeechFrame)
        // Idling runs the work the bind posted to the main looper, before the started activity is
        // read below.
        shadowOf(Looper.getMainLooper()).idle()

        // The voice data check passes; a theater activity hands its result on through the event bus.
        val check = shadowOf(host).nextStartedActivityForResult
        assertEquals(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA, check.intent.action)
        // The request code is copied from the recorded start, as a real result would carry it
        // back.
        app.nypnkComponent().eventBus().send(ActivityResultEvent(check.requestCode, TextToSpeech.Engine.CHECK_VOICE_DATA_PASS, null))
        // getLastTextToSpeechInstance gives the most recently created TextToSpeech. No real engine
        // runs, so its init callback and its file synthesis result are triggered by hand.
        val engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        engine.onInitListener.onInit(TextToSpeech.SUCCESS)
        engine.simulateSynthesizeToFileResult(TextToSpeech.SUCCESS)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, holder.itemView.findViewById<View>(R.id.tts_success).visibility)

        holder.itemView.findViewById<View>(R.id.tts_play_pause).performClick()
        // The getter is declared as PlayerManager, so the value is cast to ExoPlayerManager to
        // reach its ExoPlayer.
        val player = protectedValue<PlayerManager>(service, "getPlayerManager").let { (it as ExoPlayerManager).exoPlayer!! }
        waitFor { player.currentMediaItem != null }
        assertEquals("Listen to this article.", engine.lastSynthesizeToFileText)
        assertEquals(Uri.fromFile(engine.lastSynthesizeToFile), player.currentMediaItem!!.localConfiguration!!.uri)
        assertTrue(player.playWhenReady)
    }
}
