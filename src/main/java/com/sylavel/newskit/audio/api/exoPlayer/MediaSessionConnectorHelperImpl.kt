/*
 * Links a MediaSessionCompat to an ExoPlayer Player through MediaSessionConnector.
 * createMediaSessionConnector installs a queue editor and a queue navigator, and both use the
 * shared transform to convert between the session's MediaDescriptionCompat and the player's
 * MediaItem. connect then attaches the player together with a preparer bound to that same player,
 * so it must be called after the connector is created. The factory methods are open, so subclasses
 * can replace any of the three parts.
 */
package com.sylavel.newskit.audio.api.exoPlayer

import android.net.Uri
import android.os.Bundle
import android.os.ResultReceiver
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator
import com.sylavel.newskit.audio.api.MediaModelTransform

open class MediaSessionConnectorHelperImpl(
        protected val transform: MediaModelTransform
) : MediaSessionConnectorHelper {

    override fun createMediaSessionConnector(mediaSession: MediaSessionCompat): MediaSessionConnector =
            MediaSessionConnector(mediaSession).apply {
                setQueueEditor(createQueueEditor())
                setQueueNavigator(createQueueNavigator(mediaSession))
            }

    override fun connect(connector: MediaSessionConnector, player: Player) {
        connector.setPlayer(player)

        // A new preparer is built on every connect, so connecting a different player also replaces
        // the preparer that holds the old one.
        connector.setPlaybackPreparer(createPlaybackPreparer(player))
    }

    protected open fun createPlaybackPreparer(player: Player): MediaSessionConnector.PlaybackPreparer {
        return PlaybackPreparer(player)
    }

    protected open fun createQueueEditor(): MediaSessionConnector.QueueEditor {
        return QueueEditor(transform)
    }

    protected open fun createQueueNavigator(mediaSession: MediaSessionCompat): MediaSessionConnector.QueueNavigator {
        return QueueNavigator(mediaSession, transform)
    }


    // region Implementation

    open class PlaybackPreparer(
            protected val player: Player
    ) : MediaSessionConnector.PlaybackPreparer {
        override fun onPrepare(playWhenReady: Boolean) {
            // playWhenReady is set before prepare(), so when it is requested playback starts as
            // soon as the player is ready.
            player.playWhenReady = playWhenReady
            player.prepare()
        }

        override fun getSupportedPrepareActions(): Long {
            // Only ACTION_PREPARE is advertised; the prepare-from media id, search and URI
            // handlers below do nothing.
            return PlaybackStateCompat.ACTION_PREPARE
        }

        override fun onCommand(player: Player, command: String, extras: Bundle?, cb: ResultReceiver?): Boolean {
            // Returning false reports that the command was not handled.
            return false
        }

        override fun onPrepareFromMediaId(mediaId: String, playWhenReady: Boolean, extras: Bundle?) {

        }

        override fun onPrepareFromSearch(query: String, playWhenReady: Boolean, extras: Bundle?) {
        }

        override fun onPrepareFromUri(uri: Uri, playWhenReady: Boolean, extras: Bundle?) {
        }
    }

    protected open class QueueEditor(
            protected val transform: MediaModelTransform
    ) : MediaSessionConnector.QueueEditor {

        override fun onAddQueueItem(player: Player, description: MediaDescriptionCompat) {
            val mediaItem = transform.toMediaItem(description)
            val playbackState = player.playbackState
            // An empty playlist, or a player that is idle or ended, gets its whole playlist
            // replaced; otherwise the item is appended. For example, after three items finish
            // playing, adding a fourth leaves a playlist holding only that item.
            if (player.mediaItemCount == 0 || playbackState == Player.STATE_IDLE || playbackState == Player.STATE_ENDED) {
                player.setMediaItem(mediaItem)
            } else {
                player.addMediaItem(mediaItem)
            }
        }

        override fun onAddQueueItem(player: Player, description: MediaDescriptionCompat, index: Int) {
            // The index goes straight to the player, with no range check here.
            player.addMediaItem(index, transform.toMediaItem(description))
        }

        override fun onRemoveQueueItem(player: Player, description: MediaDescriptionCompat) {
            val match = transform.toMediaItem(description)
            // Only the first item equal to the transformed description is removed, so matching
            // depends on MediaItem equality; nothing is removed when no item matches.
            for (i in 0 until player.mediaItemCount) {
                if (player.getMediaItemAt(i) == match) {
                    player.removeMediaItem(i)
                    break
                }
            }
        }

        override fun onCommand(player: Player, command: String, extras: Bundle?, cb: ResultReceiver?): Boolean {
            return false
        }
    }

    protected open class QueueNavigator(
            protected val mediaSession: MediaSessionCompat,
            protected val transform: MediaModelTransform
    ) : TimelineQueueNavigator(mediaSession) {
        override fun getMediaDescription(player: Player, windowIndex: Int): MediaDescriptionCompat {
            // TimelineQueueNavigator builds the session queue by calling this for each timeline
            // window, so the window index is used directly as the media item index.
            return transform.toMediaDescription(player.getMediaItemAt(windowIndex))
        }
    }

    // endregion
}
