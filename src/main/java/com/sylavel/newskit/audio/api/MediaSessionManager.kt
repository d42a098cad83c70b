package com.sylavel.newskit.audio.api

import android.support.v4.media.session.MediaSessionCompat

/**
 * Owns the audio service's media session.
 */
interface MediaSessionManager {
    val mediaSession: MediaSessionCompat
    fun cleanup()
}
