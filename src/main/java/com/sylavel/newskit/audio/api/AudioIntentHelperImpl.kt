/*
 * Builds the PendingIntents that media notifications use: media-button intents for playback
 * actions, and an intent that opens the app's launch activity.
 */
package com.sylavel.newskit.audio.api

import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.Context
import android.content.Intent
import androidx.media.session.MediaButtonReceiver

open class AudioIntentHelperImpl(
    protected val context: Context
) : AudioIntentHelper {

    override fun playbackActionIntent(action: Long): PendingIntent? =
        MediaButtonReceiver.buildMediaButtonPendingIntent(context, action)

    override fun notificationIntent(): PendingIntent? {
        val notificationIntent: Intent? =
            context.packageManager.getLaunchIntentForPackage(context.packageName)
        // Returns null when the package has no launch activity. Request code 0 with
        // FLAG_UPDATE_CURRENT makes repeated calls reuse and refresh one PendingIntent.
        if (notificationIntent == null) return null
        return PendingIntent.getActivity(
            context,
            0,
            notificationIntent,
            FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE
        )
    }
}
