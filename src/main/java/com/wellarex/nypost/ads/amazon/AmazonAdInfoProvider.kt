/*
 * Supplies an advertising ID as a Single that emits one fixed string and never reads the context.
 */
package com.wellarex.nypost.ads.amazon

import android.content.Context
import com.sylavel.newskit.ads.AdInfoProvider
import io.reactivex.Single

class AmazonAdInfoProvider : AdInfoProvider {

    override fun getAdvertisingId(context: Context): Single<String> {
        return Single.just("AMAZON_APP_ID_PLACEHOLDER")
    }
}
