/*
 * notifyFor posts or updates the notification under notificationId from the session and its player
 * manager, cancel removes it by that id, and an optional listener receives the built Notification.
 */
package com.sylavel.newskit.audio.api

import android.app.Notification
import android.support.v4.media.session.MediaSessionCompat

/**
 * Posts and updates the playback notification of a media session.
 */
interface MediaNotificationHelper {
    val channelId: String

    fun notifyFor(
        notificationId: Int,
        mediaSession: MediaSessionCompat,
        playerManager: PlayerManager,
        listener: NotificationListener?
    )

    fun cancel(notificationId: Int)

    interface NotificationListener {
        fun onNotifyOrUpdate(notification: Notification)
    }
}
