/*
 * Lazily creates a single MediaSessionCompat on first access, makes it active and attaches it to
 * the player manager; cleanup deactivates and releases it and clears the stored reference.
 */
package com.sylavel.newskit.audio.api

import android.content.Context
import android.support.v4.media.session.MediaSessionCompat

open class MediaSessionManagerImpl(
    protected val context: Context,
    protected val playerManager: PlayerManager
) : MediaSessionManager {

    protected open val mediaSessionTag: String = "com.sylavel.newskit.audio"

    var _mediaSession: MediaSessionCompat? = null
    override val mediaSession: MediaSessionCompat
        get() {
            // The first read creates the session; later reads return the stored one until cleanup
            // clears it.
            return _mediaSession ?: createMediaSession().apply {
                isActive = true
                _mediaSession = this
                // The session is stored before attachPlayer runs, so a read of mediaSession from
                // inside that call gets this session instead of creating another.
                playerManager.attachPlayer(this)
            }
        }

    override fun cleanup() {
        mediaSession.apply {
            isActive = false
            release()
        }
        // Clearing the reference means the next access creates and attaches a new session.
        _mediaSession = null
    }

    protected open fun createMediaSession(): MediaSessionCompat {
        return MediaSessionCompat(context, mediaSessionTag)
    }
}
