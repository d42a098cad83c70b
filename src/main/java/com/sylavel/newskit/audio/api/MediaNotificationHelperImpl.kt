/*
 * Builds and posts the media-style notification for an audio session, driven by playback state
 * changes rather than by direct calls. notifyFor registers a Callback on the session's controller.
 * When the state is playing or paused, the callback calls createNotification, posts the result
 * under the given id and hands it to the listener; when it is none or stopped, it cancels the
 * notification. createNotification takes title and text from the controller metadata and adds a
 * large icon, the media style, and rewind, play or pause, and fast-forward actions picked from the
 * current state. Large icons loaded from a URI are kept in the base class's last-icon entry so
 * later rebuilds can reuse them.
 */
package com.sylavel.newskit.audio.api

import android.app.Notification
import android.content.Context
import android.graphics.Bitmap
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.NotificationCompat.Action
import androidx.core.app.NotificationCompat.Builder
import androidx.core.app.NotificationCompat.Extender
import androidx.core.content.ContextCompat
import androidx.media.app.NotificationCompat.MediaStyle
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.util.versions.VersionChecker
import com.sylavel.newskit.audio.AudioConfig
import com.sylavel.newskit.audio.R
import com.sylavel.newskit.audio.api.MediaNotificationHelper.NotificationListener

open class MediaNotificationHelperImpl(
    context: Context,
    audioConfig: AudioConfig,
    versionChecker: VersionChecker,
    audioIntentHelper: AudioIntentHelper,
    protected val imageLoader: ImageLoader
) : BaseMediaNotificationHelper(context, audioConfig, versionChecker, audioIntentHelper) {

    /**
     * Controller and callback from the latest notifyFor, kept so the next call can unregister
     * them; at most one callback registered here is active at a time.
     */
    private var registeredCallback: Pair<MediaControllerCompat, Callback>? = null

    override fun notifyFor(
        notificationId: Int,
        mediaSession: MediaSessionCompat,
        playerManager: PlayerManager,
        listener: NotificationListener?
    ) {
        // Nothing is posted here. The notification is built only when the controller reports a
        // playback state change, and each call replaces the previously registered callback.
        registeredCallback?.let { (controller, callback) -> controller.unregisterCallback(callback) }
        val callback = Callback(notificationId, mediaSession, listener)
        mediaSession.controller.registerCallback(callback)
        registeredCallback = mediaSession.controller to callback
    }

    protected open fun createNotification(mediaSession: MediaSessionCompat): Notification {
        return createNotificationBuilder()
            .apply {
                // With no metadata on the controller, title, text and large icon are skipped, but
                // the notification is still built.
                mediaSession.controller.metadata?.run {
                    withMetadata(this)
                    withIcon(description)
                }
                // A delete intent, and the cancel button in the style, appear only when the base
                // class supplies cancelIntent.
                cancelIntent?.let { setDeleteIntent(it) }
                setVisibility(notificationVisibility)
                setSmallIcon(iconRes)
                colorRes?.let {
                    setColor(ContextCompat.getColor(context, it))
                }
                setStyle(createNotificationStyle(mediaSession.sessionToken))
                // Exactly one of play and pause is non-null, so there are three actions, and indices
                // 0 (rewind) and 1 (play or pause) are the ones shown in compact view.
                actions(mediaSession).forEach { addAction(it) }
                extender(mediaSession)?.run { extend(this) }
            }
            .build()
    }

    protected open fun Builder.withMetadata(metadata: MediaMetadataCompat) {
        metadata.description.run {
            setContentTitle(title)
            setContentText(subtitle)
            setSubText(description)
        }
    }

    @Suppress("DEPRECATION")
    protected open fun Builder.withIcon(description: MediaDescriptionCompat) {
        // A bitmap already in the description takes precedence over loading from the icon URI.
        description.iconBitmap?.run {
            setLargeIcon(this)
            return
        }

        description.iconUri?.toString()?.run {
            // The cached bitmap is reused only when its stored URI string equals this
            // description's icon URI.
            if (getLastIcon()?.icon != null && getLastIcon()?.uri == this) {
                setLargeIcon(getLastIcon()?.icon)
                return
            }

            // The async load never touches this builder: the bitmap is only cached, so it appears
            // when a later state change rebuilds the notification for the same URI. On error
            // nothing is cached, and the notification has no large icon.
            imageLoader.loadBitmapAsync(context, this, object : ImageLoader.BitmapCallback {
                override fun onSuccess(bitmap: Bitmap) {
                    // this@run is the icon URI string, stored with the bitmap so the equality
                    // check above can match it.
                    setLastIcon(BaseMediaNotificationHelper.IconEntry(this@run, bitmap))
                }

                override fun onError() {}
            })
        }
    }

    protected open fun createNotificationBuilder(): Builder = Builder(context, channelId)

    protected open fun createNotificationStyle(token: MediaSessionCompat.Token): androidx.core.app.NotificationCompat.Style {
        return MediaStyle()
            .setMediaSession(token)
            .setShowActionsInCompactView(0, 1)
            .also { style ->
                // also, not apply: MediaStyle has an apply method of its own.
                cancelIntent?.run {
                    style.setShowCancelButton(true)
                    style.setCancelButtonIntent(this)
                }
            }
    }

    /**
     * listOfNotNull drops whichever of play and pause is null, and the list order fixes the
     * compact-view indices used in createNotificationStyle.
     */
    protected open fun actions(mediaSession: MediaSessionCompat): List<Action> = listOfNotNull(
        actionRewind(mediaSession),
        actionPlay(mediaSession),
        actionPause(mediaSession),
        actionFastForward(mediaSession)
    )

    protected open fun actionRewind(mediaSession: MediaSessionCompat): Action? = Action(
        R.drawable.nk_audio_rewind,
        context.getString(R.string.nk_audio_rewind),
        audioIntentHelper.playbackActionIntent(PlaybackStateCompat.ACTION_REWIND)
    )

    /**
     * Every state except playing, including paused and buffering, gets the play action.
     */
    protected open fun actionPlay(mediaSession: MediaSessionCompat): Action? =
        when (mediaSession.controller.playbackState.state) {
            PlaybackStateCompat.STATE_PLAYING -> null
            else -> Action(
                R.drawable.nk_audio_play,
                context.getString(R.string.nk_audio_play),
                audioIntentHelper.playbackActionIntent(PlaybackStateCompat.ACTION_PLAY)
            )
        }

    protected open fun actionPause(mediaSession: MediaSessionCompat): Action? =
        when (mediaSession.controller.playbackState.state) {
            PlaybackStateCompat.STATE_PLAYING -> Action(
                R.drawable.nk_audio_pause,
                context.getString(R.string.nk_audio_pause),
                audioIntentHelper.playbackActionIntent(PlaybackStateCompat.ACTION_PAUSE)
            )
            else -> null
        }

    protected open fun actionFastForward(mediaSession: MediaSessionCompat): Action? = Action(
        R.drawable.nk_audio_fast_forward,
        context.getString(R.string.nk_audio_fast_forward),
        audioIntentHelper.playbackActionIntent(PlaybackStateCompat.ACTION_FAST_FORWARD)
    )

    /**
     * Returning null leaves the builder unextended; subclasses can override this to add an
     * extender.
     */
    protected open fun extender(mediaSession: MediaSessionCompat): Extender? = null

    /**
     * Inner class, so it reaches the outer helper's createNotification and notificationManager.
     */
    protected open inner class Callback(
        protected val notificationId: Int,
        protected val mediaSession: MediaSessionCompat,
        protected val listener: NotificationListener?
    ) : MediaControllerCompat.Callback() {

        override fun onPlaybackStateChanged(state: PlaybackStateCompat) {
            super.onPlaybackStateChanged(state)

            when (state.state) {
                // Buffering keeps whatever notification is already showing.
                PlaybackStateCompat.STATE_BUFFERING -> Unit
                PlaybackStateCompat.STATE_PLAYING,
                PlaybackStateCompat.STATE_PAUSED -> {
                    val notification = createNotification(mediaSession)
                    notificationManager.notify(notificationId, notification)
                    listener?.onNotifyOrUpdate(notification)
                }
                // States not listed here, such as error, fall through with no change to the
                // notification.
                PlaybackStateCompat.STATE_NONE,
                PlaybackStateCompat.STATE_STOPPED -> {
                    notificationManager.cancel(notificationId)
                }
            }
        }
    }
}
