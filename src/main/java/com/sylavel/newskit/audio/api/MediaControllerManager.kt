package com.sylavel.newskit.audio.api

import android.support.v4.media.MediaDescriptionCompat
import kotlinx.coroutines.flow.StateFlow

/**
 * Drives the audio service's session from a screen: bind, play, pause, and the playback state.
 */
interface MediaControllerManager {
    val stateFlow: StateFlow<PlaybackState>
    fun isMediaInSession(mediaId: String): Boolean
    fun bind()
    fun cleanup()
    fun play(media: MediaDescriptionCompat)
    fun resume()
    fun pause()
    fun togglePlayback()
}

sealed class PlaybackState {
    object None : PlaybackState()
    object Playing : PlaybackState()
    object Paused : PlaybackState()
}
