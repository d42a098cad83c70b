/*
 * Tracks a media session from the client side and exposes its playback state as a StateFlow.
 * bind() creates and connects a MediaBrowserCompat. Once it connects, a MediaControllerCompat is
 * built from the browser's session token and registered for callbacks, and each metadata,
 * session-ready or playback-state callback recomputes the state. Transport methods do nothing
 * until that controller exists, and cleanup() disconnects and unregisters so that bind() can run
 * again.
 */
package com.sylavel.newskit.audio.api

import android.annotation.SuppressLint
import android.content.Context
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.support.v4.media.session.PlaybackStateCompat.STATE_PLAYING
import android.support.v4.media.MediaDescriptionCompat
import com.news.screens.util.extensions.lazyNotThreadSafe
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

open class MediaControllerManagerImpl(
    val context: Context,
    val mediaBrowserHelper: MediaBrowserHelper
) : MediaControllerManager {

    protected var mediaBrowser: MediaBrowserCompat? = null
    protected var mediaController: MediaControllerCompat? = null

    protected val playbackStateFlow =
        MutableStateFlow<PlaybackState>(PlaybackState.None)

    /**
     * Lazy, so each callback is created only once. The same instance must be passed to
     * registerCallback and unregisterCallback for removal to work.
     */
    protected val connectionCallback by lazyNotThreadSafe {
        createConnectionCallback()
    }

    protected val controllerCallback by lazyNotThreadSafe {
        createMediaControllerCallback()
    }

    override fun isMediaInSession(mediaId: String): Boolean {
        // Returns false when there is no controller, no metadata or no media id; otherwise it
        // compares the session's media id with mediaId.
        val playingMetadata = mediaController?.metadata
        val playingId = playingMetadata?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
        playingId?.let {
            return it == mediaId
        }
        return false
    }

    override val stateFlow: StateFlow<PlaybackState> get() = playbackStateFlow.asStateFlow()

    override fun bind() {
        // Throws if a browser already exists, meaning bind() was called twice without cleanup().
        mediaBrowser?.let {
            throw RuntimeException("MediaBrowserCompat has been created already. Call cleanup() before bind() to connect again.")
        } ?: run {
            mediaBrowserHelper.getMediaBrowser(connectionCallback).also {
                it.connect()
                mediaBrowser = it
            }
        }
    }

    override fun cleanup() {
        mediaBrowser?.disconnect()
        mediaBrowser = null

        mediaController?.unregisterCallback(controllerCallback)
        mediaController = null
    }

    override fun play(media: MediaDescriptionCompat) {
        mediaController?.let { mediaController ->
            mediaController.transportControls.stop()
            mediaController.addQueueItem(media)
            mediaController.transportControls.play()
        }
    }

    override fun resume() {
        mediaController?.transportControls?.play()
    }

    override fun pause() {
        mediaController?.transportControls?.pause()
    }

    override fun togglePlayback() {
        // Both None and Paused lead to resume().
        if (playbackStateFlow.value == PlaybackState.Playing) {
            pause()
        } else {
            resume()
        }
    }

    @SuppressLint("SwitchIntDef")
    protected fun updateState() {
        // Maps null (no controller or no playback state) to None and STATE_PLAYING to Playing.
        // Every other state, such as buffering or stopped, becomes Paused.
        mediaController?.playbackState?.state.also { state ->
            playbackStateFlow.value = when (state) {
                null -> PlaybackState.None
                STATE_PLAYING -> PlaybackState.Playing
                else -> PlaybackState.Paused
            }
        }
    }

    protected fun createConnectionCallback(): MediaBrowserCompat.ConnectionCallback =
        ConnectionCallback()

    protected fun createMediaControllerCallback(): MediaControllerCompat.Callback =
        MediaControllerCallback()

    protected fun createMediaController(): MediaControllerCompat? {
        // Returns null unless the browser exists and is connected.
        mediaBrowser?.takeIf { browser ->
            browser.isConnected
        }?.let { browser ->
            MediaControllerCompat(context, browser.sessionToken)
                .apply {
                    registerCallback(controllerCallback)
                }.let {
                    return it
                }
        }
        return null
    }

    /**
     * These are open inner classes, so subclasses can extend the callbacks and still reach the
     * manager's fields.
     */
    protected open inner class ConnectionCallback : MediaBrowserCompat.ConnectionCallback() {
        override fun onConnected() {
            super.onConnected()
            mediaController = createMediaController()
        }
    }

    protected open inner class MediaControllerCallback : MediaControllerCompat.Callback() {
        override fun onMetadataChanged(metadata: MediaMetadataCompat) {
            super.onMetadataChanged(metadata)
            updateState()
        }

        override fun onSessionReady() {
            super.onSessionReady()
            updateState()
        }

        override fun onPlaybackStateChanged(state: PlaybackStateCompat) {
            super.onPlaybackStateChanged(state)
            updateState()
        }
    }
}
