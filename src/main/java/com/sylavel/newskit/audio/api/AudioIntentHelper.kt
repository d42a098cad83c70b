package com.sylavel.newskit.audio.api

import android.app.PendingIntent

/**
 * Pending intents for the audio notification: media button actions and the tap on the notification.
 */
interface AudioIntentHelper {
    fun playbackActionIntent(action: Long): PendingIntent?
    fun notificationIntent(): PendingIntent?
}
