/*
 * Owns a single ExoPlayer and binds it to a MediaSessionCompat through a MediaSessionConnector.
 * attachPlayer builds the player, or tears down and rebuilds it when a different session was
 * attached. It then creates a connector whose metadata provider adds the helper's thumbnail art,
 * connects connector and player, and registers a controller callback whose onSessionDestroyed runs
 * cleanup. cleanup releases the player and clears the callback, the connector and the ad loader's
 * player, so attachPlayer must run again before the player can be used.
 */
package com.sylavel.newskit.audio.api.exoPlayer

import android.content.Context
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSourceFactory
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.sylavel.newskit.audio.api.AudioHelper

import timber.log.Timber

open class ExoPlayerManagerImpl(
    protected val context: Context,
    protected val connectorHelper: MediaSessionConnectorHelper,
    protected val analyticsListener: AnalyticsListener,
    protected val audioAdHelper: AudioHelper
) : ExoPlayerManager {

    /**
     * Null before the first attach and after cleanup; exposed read-only through exoPlayer.
     */
    private var exoPlayerInstance: ExoPlayer? = null
    protected var callback: MediaControllerCompat.Callback? = null
    protected var connector: MediaSessionConnector? = null

    override val exoPlayer: ExoPlayer? get() = exoPlayerInstance

    protected open val audioAttributes: AudioAttributes = AudioAttributes.Builder()
        .setUsage(C.USAGE_MEDIA)
        .setContentType(2) // music content type
        .build()

    /**
     * Read from the helper on every access. If it is null when read, provideMediaSourceFactory
     * adds no ad wiring and cleanup skips the loader reset.
     */
    private val adLoader: ImaAdsLoader? get() = audioAdHelper.adsLoader


    override fun attachPlayer(mediaSession: MediaSessionCompat) {
        val currentConnector = this.connector
        val currentMediaSession = currentConnector?.mediaSession
        // A missing connector or session means nothing is attached yet, so a fresh player is built
        // without running cleanup first.
        if (currentConnector == null || currentMediaSession == null) {
            exoPlayerInstance = createExoPlayer()
        } else {
            // Reattaching the same session is refused, which leaves the existing player, connector
            // and callback untouched.
            if (currentMediaSession === mediaSession) {
                Timber.e("MediaSession $mediaSession is already attached to ExoPlayer.")
                return
            }
            // For a different session, the old player is released and the old callback
            // unregistered before the new player is built. This leaves only one player and one
            // callback live.
            cleanup()
            recreatePlayer()
        }
        val connector = connectorHelper.createMediaSessionConnector(mediaSession)

        connector.setMediaMetadataProvider(createMediaMetadataProviderM(mediaSession, audioAdHelper))

        // The connector must be stored before connectPlayer runs, because that method reads it
        // from the field and does nothing while the field or the player is null.
        this.connector = connector

        connectPlayer()

        // Registering this callback ties the player's lifetime to the session: destroying the
        // session triggers cleanup.
        val callback = createCallback()
        mediaSession.controller.registerCallback(callback)
        this.callback = callback
    }

    protected open fun createMediaMetadataProviderM(
        mediaSession: MediaSessionCompat,
        bitmap: AudioHelper
    ): MediaSessionConnector.MediaMetadataProvider =
        MediaMetadataProvider(mediaSession, bitmap)

    protected open fun recreatePlayer() {
        exoPlayerInstance = createExoPlayer()
    }

    protected open fun cleanup() {
        exoPlayer?.release()
        exoPlayerInstance = null
        val cb = callback
        if (cb != null) {
            // The controller is reached through the connector, so this must run before the
            // connector field is cleared below.
            connector?.mediaSession?.controller?.unregisterCallback(cb)
        }
        callback = null
        connector = null
        // Detaches the ad loader from the player that was just released.
        adLoader?.setPlayer(null)
    }

    protected open fun connectPlayer() {
        connector?.let { con ->
            exoPlayer?.let { exo ->
                connectorHelper.connect(con, exo)
            }
        }
    }

    protected open fun createExoPlayer(): ExoPlayer {
        return ExoPlayer.Builder(context)
            .setUseLazyPreparation(true)
            .setMediaSourceFactory(provideMediaSourceFactory())
            .build().apply {
                // Passing true asks the player to handle audio focus itself.
                setAudioAttributes(audioAttributes, true)
                addAnalyticsListener(analyticsListener)
            }
    }

    protected open fun provideMediaSourceFactory(): MediaSourceFactory {
        val factory = DefaultMediaSourceFactory(DefaultDataSource.Factory(context))
        if (adLoader != null) {
            // This lambda is evaluated each time an ad source is built. The loader is therefore
            // bound to whichever player the field holds at that moment, not the one present when
            // the factory was created.
            factory.setAdsLoaderProvider {
                val loader = adLoader
                loader?.setPlayer(exoPlayerInstance)
                loader
            }
            factory.setAdViewProvider(audioAdHelper.audioControlView)
        }
        return factory
    }

    protected open fun createCallback(): MediaControllerCompat.Callback = Callback()

    protected open inner class Callback : MediaControllerCompat.Callback() {
        override fun onSessionDestroyed() {
            super.onSessionDestroyed()
            cleanup()
        }
    }

    protected open class MediaMetadataProvider(
        mediaSession: MediaSessionCompat,
        val audioHelper: AudioHelper
    ) : MediaSessionConnector.MediaMetadataProvider {

        protected open val defaultProvider: MediaSessionConnector.MediaMetadataProvider =
            MediaSessionConnector.DefaultMediaMetadataProvider(mediaSession.controller, null)

        override fun getMetadata(player: Player): MediaMetadataCompat {
            var metadata = defaultProvider.getMetadata(player)
            // Without a thumbnail, the default metadata is returned unchanged. Otherwise it is
            // copied with the bitmap stored as the art entry.
            if (audioHelper.thumbnailBitmap != null) {
                metadata = MediaMetadataCompat.Builder(metadata)
                    .putBitmap(
                        MediaMetadataCompat.METADATA_KEY_ART,
                        audioHelper.thumbnailBitmap
                    )
                    .build()
            }
            return metadata
        }
    }
}
