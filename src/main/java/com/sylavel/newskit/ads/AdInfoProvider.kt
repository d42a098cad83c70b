package com.sylavel.newskit.ads

import android.content.Context
import io.reactivex.Single

/**
 * Gives the advertising id of the device.
 */
interface AdInfoProvider {
    fun getAdvertisingId(context: Context): Single<String>
}
