package com.sylavel.newskit.ads

import android.content.Context
import io.reactivex.Single

/**
 * Stub implementation that just returns "" as the advertising Id.
 */
object StubAdInfoProvider : AdInfoProvider {
    /**
     * Emits at once and never errors, so callers always get a value.
     */
    override fun getAdvertisingId(context: Context): Single<String> {
        return Single.just("")
    }
}
