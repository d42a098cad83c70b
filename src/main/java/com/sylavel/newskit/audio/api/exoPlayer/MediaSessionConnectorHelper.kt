package com.sylavel.newskit.audio.api.exoPlayer

import android.support.v4.media.session.MediaSessionCompat
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector

/**
 * Creates the connector between a media session and a player, and connects them.
 */
interface MediaSessionConnectorHelper {
    fun createMediaSessionConnector(mediaSession: MediaSessionCompat): MediaSessionConnector
    fun connect(connector: MediaSessionConnector, player: Player)
}
