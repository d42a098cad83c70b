/*
 * Wraps the Google advertising-id lookup in a Single, which runs the lookup on subscription and
 * emits either the id or an error.
 */
package com.sylavel.ads.google

import android.content.Context

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.sylavel.newskit.ads.AdInfoProvider

import io.reactivex.Single

/**
 * Implement AdInfoProvider to fetch the advertising id
 */
open class GoogleAdInfoProvider : AdInfoProvider {
    override fun getAdvertisingId(context: Context): Single<String> {
        return Single.create { emitter ->
            try {
                // If the info object or its id is null, the Single fails with an
                // IllegalStateException rather than emitting null.
                AdvertisingIdClient.getAdvertisingIdInfo(context)?.id?.let { advertisingId ->
                    emitter.onSuccess(advertisingId)
                } ?: emitter.onError(IllegalStateException("Advertising id is unavailable"))
            } catch (ex: Exception) {
                // Any exception from the lookup goes to subscribers through the emitter instead of
                // being thrown.
                emitter.onError(ex)
            }
        }
    }
}
