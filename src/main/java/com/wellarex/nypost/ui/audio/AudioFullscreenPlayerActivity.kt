/*
 * Shows a fullscreen audio player driven by a media session. It injects its dependencies, connects
 * a media browser, and once connected gets a media controller whose callbacks drive the views.
 * Playback state switches the controls between a buffering look and a ready look, and a stopped
 * state closes the screen. Taps on the control view become events on the event bus, and a pause
 * also records the position in the podcast state manager.
 */
package com.wellarex.nypost.ui.audio

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar

import br.com.golmobile.nypost.R

import com.news.screens.events.EventBus
import com.news.screens.models.Image
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.util.extensions.lazyNotThreadSafe
import com.sylavel.newskit.audio.audioSubcomponent
import com.sylavel.newskit.audio.api.MediaBrowserHelper
import com.sylavel.newskit.data.api.model.Media
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.di.component.NYPAudioSubcomponent
import com.wellarex.nypost.utils.onDebouncedClick

import javax.inject.Inject

/**
 * Fullscreen player tied to the media session. The browser is connected in onCreate, reconnected
 * in onStart after a stop, and dropped in onStop. The views follow the playback state callbacks.
 */
class AudioFullscreenPlayerActivity : AppCompatActivity() {
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var eventBus: EventBus
    @Inject
    lateinit var podcastStateManager: PodcastStateManager

    companion object {
        /**
         * The first overload only targets this activity; the second also stores the given media
         * under the AUDIO_MEDIA_EXTRA key.
         */
        fun getIntent(context: Context?): Intent =
            Intent(context, AudioFullscreenPlayerActivity::class.java)

        fun getIntent(context: Context, media: Media): Intent =
            getIntent(context).apply {
                putExtra("AUDIO_MEDIA_EXTRA", media)
            }
    }

    /**
     * These controls are disabled while buffering; playPause is left out because it is hidden and
     * shown instead.
     */
    private val enableDisableViews by lazyNotThreadSafe { listOf(progress, rewind, fastForward) }

    /**
     * This view and the ones below are found on first access and then cached, so none may be read
     * before setContentView runs in onCreate.
     */
    private val audioControls by lazyNotThreadSafe {
        findViewById<NYPAudioControlView>(R.id.podcast_constraint_fullscreen)
    }
    private val keyUpDownArrow by lazyNotThreadSafe { findViewById<AppCompatImageView>(R.id.key_up_down_arrow) }
    private val podcastImage by lazyNotThreadSafe { findViewById<AppCompatImageView>(R.id.podcast_image) }
    private val progress by lazyNotThreadSafe { findViewById<AppCompatSeekBar>(com.sylavel.newskit.R.id.progress) }
    private val rewind by lazyNotThreadSafe { findViewById<AppCompatImageButton>(R.id.rewind) }
    private val playPause by lazyNotThreadSafe { findViewById<AppCompatImageButton>(R.id.play_pause) }
    private val podcastBufferingPlay by lazyNotThreadSafe { findViewById<FrameLayout>(R.id.podcast_buffering_play) }
    private val fastForward by lazyNotThreadSafe { findViewById<AppCompatImageButton>(R.id.fast_forward) }

    /**
     * Filled by the audio subcomponent, separately from the activity's own injection by the app
     * component.
     */
    class Injected {
        @Inject
        lateinit var mediaBrowserHelper: MediaBrowserHelper
    }

    private val injected = Injected()

    /**
     * Reads the holder's late-initialised field, so it throws if used before the subcomponent
     * injection in onCreate.
     */
    private val mediaBrowserHelper: MediaBrowserHelper
        get() = injected.mediaBrowserHelper

    private val connectionCallback = ConnectionCallback()
    private val controllerCallback = MediaControllerCallback()

    /**
     * Both are null until a browser is built; the controller also stays null until the browser
     * reports a connection.
     */
    private var mediaBrowser: MediaBrowserCompat? = null
    private var mediaController: MediaControllerCompat? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (applicationContext as NYPostApp).nypnkComponent().inject(this)
        setContentView(R.layout.activity_audio_fullscreen_player_sk)

        ((applicationContext as NYPostApp).audioSubcomponent() as NYPAudioSubcomponent)
            .inject(injected)

        // Because mediaBrowser is set here, the onStart that follows does not build a second
        // browser.
        mediaBrowser = mediaBrowserHelper.getMediaBrowser(connectionCallback).apply {
            connect()
        }

        initButtonClicks()
    }

    override fun onResume() {
        super.onResume()
        // From API 34 the open transition is registered with overrideActivityTransition; older
        // versions fall back to overridePendingTransition with the same slide-up animations.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_OPEN,
                R.anim.slide_in_up,              // enter
                R.anim.slide_out_up              // exit
            )
        } else {
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
        }
    }

    override fun onPause() {
        super.onPause()
        // Same split as onResume, but with the slide-down animations.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_CLOSE,
                R.anim.slide_in_down,              // enter
                R.anim.slide_out_down              // exit
            )
        } else {
            overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down)
        }
    }

    private inner class AudioViewCallbacks : NYPAudioControlView.PlayerViewActions {
        override fun onPlayClick() {
            eventBus.send(PlayFullScreenPersistent())
        }

        override fun onPauseClick(position: Long) {
            eventBus.send(PauseFullScreenPersistent())
            // The position is stored with the current media id and duration only when a controller
            // with metadata exists; otherwise only the event is sent.
            mediaController?.metadata?.let {
                podcastStateManager.add(it.mediaId, position, it.duration)
            }
        }

        override fun onBackClick() {
            eventBus.send(BackFullScreenPersistent())
        }

        override fun onFwdClick() {
            eventBus.send(FFddFullScreenPersistent())
        }

    }

    fun onAudioReady() {
        // The seek bar and skip buttons work again and play/pause replaces the buffering view;
        // INVISIBLE keeps both views' space in the layout.
        enableDisableViews.forEach { it.isEnabled = true }
        podcastBufferingPlay.visibility = View.INVISIBLE
        playPause.visibility = View.VISIBLE
    }

    fun onAudioBuffering() {
        enableDisableViews.forEach { it.isEnabled = false }
        playPause.visibility = View.INVISIBLE
        podcastBufferingPlay.visibility = View.VISIBLE
    }

    override fun onStart() {
        super.onStart()
        // Null only after onStop, so a fresh browser is built and connected when the activity
        // comes back.
        if (mediaBrowser == null) {
            mediaBrowser = mediaBrowserHelper.getMediaBrowser(connectionCallback).apply {
                connect()
            }
        }
    }

    /**
     * Both references stay null after this until onStart connects a new browser.
     */
    override fun onStop() {
        super.onStop()
        // Unregistering first stops controller callbacks from updating views while the activity is
        // stopped.
        mediaController?.unregisterCallback(controllerCallback)
        mediaBrowser?.disconnect()
        mediaBrowser = null
        mediaController = null
    }

    fun onAudioStop() {
        finish()
    }

    private fun initButtonClicks(){
    keyUpDownArrow.onDebouncedClick {
        eventBus.send(MinimizeFullScreenPersistent())
        finish()
    }

    }


    private inner class ConnectionCallback : MediaBrowserCompat.ConnectionCallback() {
        override fun onConnected() {
            super.onConnected()
            // If onStop has already cleared mediaBrowser, the controller stays null and no
            // callbacks are wired.
            mediaController = mediaBrowser?.let {
                it.createMediaController(this@AudioFullscreenPlayerActivity, controllerCallback)
            }
        }
    }

    private inner class MediaControllerCallback : MediaControllerCompat.Callback() {

        /**
         * Metadata changes and session readiness both rebind the control view and reload the
         * artwork.
         */
        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            super.onMetadataChanged(metadata)
            updateView()
        }

        override fun onSessionReady() {
            super.onSessionReady()
            updateView()
        }

        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            super.onPlaybackStateChanged(state)

            // Buffering and connecting show the buffering view, paused and playing show the ready
            // controls, and stopped closes the screen; a null state or any other value changes
            // nothing.
            when (state?.state) {
                PlaybackStateCompat.STATE_BUFFERING,
                PlaybackStateCompat.STATE_CONNECTING -> onAudioBuffering()

                PlaybackStateCompat.STATE_PAUSED,
                PlaybackStateCompat.STATE_PLAYING -> onAudioReady()

                PlaybackStateCompat.STATE_STOPPED -> onAudioStop()
            }
        }
    }

    private fun updateView() {
        // Rebinds on every call with a new AudioViewCallbacks, so the control view uses the
        // current controller, which may be null.
        audioControls.mediaController = mediaController
        audioControls.playerViewActionsCallback = AudioViewCallbacks()
        // Artwork loads only when both the metadata and its thumbnail are non-null; the URL is
        // wrapped in an Image for the loader.
        mediaController?.metadata?.let { metadata ->
            metadata.mediaThumbnail?.let {
                imageLoader.loadInto(Image().apply { url = it }, podcastImage)
            }
        }
    }
}
