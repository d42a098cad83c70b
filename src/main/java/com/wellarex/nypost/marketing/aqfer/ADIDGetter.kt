/*
 * Reads the device advertising ID, preferring the androidx provider and falling back to Play
 * Services, and turns any failure into null.
 */
package com.wellarex.nypost.marketing.aqfer

import android.content.Context

import androidx.ads.identifier.AdvertisingIdClient

import kotlinx.coroutines.guava.await

import timber.log.Timber

class ADIDGetter(private val context: Context): Getter(){
    override suspend fun getData(): String? {
        return try {
            if (!AdvertisingIdClient.isAdvertisingIdProviderAvailable(context)) {
                // Fall back to the Play Services advertising ID
                com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(context)
                .id
            } else {
                val advertisingIdInfo =

                    AdvertisingIdClient.getAdvertisingIdInfo(context.applicationContext)
                // await suspends on the returned future instead of blocking, while the Play
                // Services branch above blocks the calling thread.
                advertisingIdInfo.await().id

            }
        } catch (e: Exception) {
            Timber.w(e, "We couldn't obtain ad ID")
            null
        }

    }
}
