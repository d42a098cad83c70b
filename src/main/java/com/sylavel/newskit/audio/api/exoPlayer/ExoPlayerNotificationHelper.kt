/*
 * Shows and updates a media notification for an ExoPlayer-backed media session through ExoPlayer's
 * PlayerNotificationManager. notifyFor accepts only an ExoPlayerManager and builds a manager that
 * reads its content from the session controller's metadata through Adapter. It also registers a
 * Callback on that controller, which attaches or detaches the player as the playback state
 * changes. Posted notifications are passed on to the optional listener, and a dismissal by the
 * user sends the cancel intent. Artwork loaded in the background is stored as the base class's
 * last icon entry, so a later request for the same URI reuses it.
 */
package com.sylavel.newskit.audio.api.exoPlayer

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import androidx.core.content.ContextCompat

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.util.versions.VersionChecker
import com.sylavel.newskit.audio.AudioConfig
import com.sylavel.newskit.audio.R
import com.sylavel.newskit.audio.api.AudioIntentHelper
import com.sylavel.newskit.audio.api.BaseMediaNotificationHelper
import com.sylavel.newskit.audio.api.MediaNotificationHelper
import com.sylavel.newskit.audio.api.PlayerManager

import timber.log.Timber

open class ExoPlayerNotificationHelper(
        context: Context,
        audioConfig: AudioConfig,
        versionChecker: VersionChecker,
        audioIntentHelper: AudioIntentHelper,
        protected val imageLoader: ImageLoader
) : BaseMediaNotificationHelper(context, audioConfig, versionChecker, audioIntentHelper) {

    /**
     * The built manager is kept only by the registered callback, so each call adds one more
     * manager and callback to the controller. No player is set here, so nothing is shown until the
     * callback sees a buffering, playing or paused state.
     */
    override fun notifyFor(notificationId: Int, mediaSession: MediaSessionCompat, playerManager: PlayerManager, listener: MediaNotificationHelper.NotificationListener?) {
        if (playerManager !is ExoPlayerManager) {
            throw IllegalArgumentException("ExoPlayerNotification helper requires ExoPlayer. Please use implementation of ${ExoPlayerManager::class.simpleName} instead of ${playerManager::class.simpleName}")
        }

        val notificationManager = createPlayerNotificationManager(
                notificationId,
                Adapter(mediaSession),
                if (listener != null) ExoNotificationListener(listener) else null
        )
        // The session token ties the notification to this session, so the system's media controls
        // act on it.
        notificationManager.setMediaSessionToken(mediaSession.sessionToken)
        mediaSession.controller.registerCallback(createCallback(playerManager, notificationManager))
    }

    protected open fun createPlayerNotificationManager(
            notificationId: Int,
            adapter: PlayerNotificationManager.MediaDescriptionAdapter,
            listener: PlayerNotificationManager.NotificationListener?
    ): PlayerNotificationManager {
        // The listener can only be given to the builder, so it is set before build(), while the
        // display options below are applied to the built manager.
        return PlayerNotificationManager.Builder(context, notificationId, channelId, adapter).apply {
            if (listener != null) {
                setNotificationListener(listener)
            }
        }.build().apply {
            setVisibility(notificationVisibility)
            setSmallIcon(iconRes)
            // The accent colour is applied only when the base class supplies a colour resource;
            // otherwise the notification keeps its default colour.
            colorRes?.let { colorRes ->
                setColor(ContextCompat.getColor(context, colorRes))
            }
            setUseChronometer(true)
            setUseNextAction(true)
            setUsePreviousAction(true)
        }
    }

    protected open fun createCallback(exoPlayerManager: ExoPlayerManager, notificationManager: PlayerNotificationManager): MediaControllerCompat.Callback {
        return Callback(exoPlayerManager, notificationManager)
    }

    protected open inner class ExoNotificationListener(
            protected val listener: MediaNotificationHelper.NotificationListener
    ) : PlayerNotificationManager.NotificationListener {
        override fun onNotificationPosted(notificationId: Int, notification: Notification, ongoing: Boolean) {
            listener.onNotifyOrUpdate(notification)
        }

        override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
            // Only a swipe-away by the user sends the cancel intent; a cancellation caused by
            // setPlayer(null) on stop does not.
            if (dismissedByUser) cancelIntent?.send()
        }
    }

    protected open inner class Adapter(protected val mediaSession: MediaSessionCompat) : PlayerNotificationManager.MediaDescriptionAdapter {
        override fun createCurrentContentIntent(player: Player): PendingIntent? {
            return contentIntent
        }

        /**
         * This is re-read from the controller on every call, so title, text and artwork follow the
         * latest metadata; it is null while the session has no metadata.
         */
        protected open val description: MediaDescriptionCompat?
            get() = mediaSession.controller.metadata?.description

        override fun getCurrentContentTitle(player: Player): CharSequence {
            // When there is no title, a generic unknown-track string is shown instead of an empty
            // one.
            return description?.title ?: context.getString(R.string.exo_track_unknown)
        }

        override fun getCurrentContentText(player: Player): CharSequence? {
            return description?.description
        }

        /**
         * Artwork is looked up in order: a bitmap embedded in the description, then the cached
         * last icon if its URI matches, and otherwise a background load that returns null for now
         * and delivers the bitmap later through callback.onBitmap. For example, with URI "a"
         * cached, a switch to "b" first shows no large icon, then shows b and replaces the cache.
         * The failure handler is empty, so a failed load leaves the icon absent.
         */
        override fun getCurrentLargeIcon(player: Player, callback: PlayerNotificationManager.BitmapCallback): Bitmap? {
            val description = this@Adapter.description
            if (description?.iconBitmap != null) return description.iconBitmap
            description?.iconUri?.toString()?.let { uri ->
                getLastIcon()?.let { entry -> if (entry.icon != null && entry.uri == uri) return entry.icon }

                imageLoader.loadBitmapAsync(context, uri, { bitmap ->
                    this@ExoPlayerNotificationHelper.setLastIcon(IconEntry(uri, bitmap))
                    callback.onBitmap(bitmap)
                }, { })
            }

            return null
        }
    }

    protected open class Callback(
            protected val exoPlayerManager: ExoPlayerManager,
            protected val notificationManager: PlayerNotificationManager
    ) : MediaControllerCompat.Callback() {
        override fun onPlaybackStateChanged(state: PlaybackStateCompat) {
            super.onPlaybackStateChanged(state)
            // Any state not listed here, such as error or connecting, leaves the current player on
            // the notification unchanged.
            when (state.state) {
                PlaybackStateCompat.STATE_NONE,
                PlaybackStateCompat.STATE_STOPPED -> notificationManager.setPlayer(null)
                PlaybackStateCompat.STATE_BUFFERING,
                PlaybackStateCompat.STATE_PLAYING,
                PlaybackStateCompat.STATE_PAUSED -> exoPlayerManager.exoPlayer?.let {
                    notificationManager.setPlayer(it)
                }
                    ?: Timber.e("Can't show remotemedia notification without ExoPlayer for $state")
            }
        }

        override fun onSessionDestroyed() {
            super.onSessionDestroyed()
            // Detaching the player when the session is destroyed removes the notification.
            notificationManager.setPlayer(null)
        }
    }
}
