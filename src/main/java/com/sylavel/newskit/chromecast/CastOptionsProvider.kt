/*
 * Supplies the Cast framework with its options: the receiver application id read from the
 * NewskitChromecast singleton, a setting to stop the receiver app when a session ends, and Cast
 * media options with the framework's own media session turned off.
 */
package com.sylavel.newskit.chromecast

import android.content.Context

import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.sylavel.newskit.chromecast.api.NewskitChromecast

class CastOptionsProvider : OptionsProvider {
    override fun getCastOptions(context: Context): CastOptions {
        // A null INSTANCE gives a null id here, which then fails the check below.
        val receiverApplicationId =
            NewskitChromecast.INSTANCE?.castAppId

        // A receiver application id is required to build the cast options
        if (receiverApplicationId.isNullOrBlank()) {
            // Null, empty and whitespace-only ids all end here, so no CastOptions is ever built
            // without a usable id.
            throw IllegalStateException("Attempted to create CastOptions without receiverApplicationId")
        }

        return CastOptions.Builder()
            .setReceiverApplicationId(receiverApplicationId)
            .setStopReceiverApplicationWhenEndingSession(true)
            .setCastMediaOptions(
                CastMediaOptions.Builder()
                    .setMediaSessionEnabled(false)
                    .build()
            )
            .build()
    }

    /**
     * No session types are offered beyond the default Cast session.
     */
    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider> =
        emptyList()
}
