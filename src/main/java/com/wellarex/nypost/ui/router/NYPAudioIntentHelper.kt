/*
 * Supplies the tap action for the audio notification: an immutable PendingIntent that reopens the
 * app's launch activity. It returns null when the package manager has no launch intent for this
 * package.
 */
package com.wellarex.nypost.ui.router

import android.app.PendingIntent
import android.content.Context

import com.sylavel.newskit.audio.api.AudioIntentHelperImpl

class NYPAudioIntentHelper(context: Context) : AudioIntentHelperImpl(context) {

    override fun notificationIntent(): PendingIntent? {
        val backgroundIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: return null
        val flags = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        return PendingIntent.getActivity(context, 0, backgroundIntent, flags)
    }

}
