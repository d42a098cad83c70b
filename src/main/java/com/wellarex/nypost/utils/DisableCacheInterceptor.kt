/*
 * OkHttp interceptor that forces network fetches through CacheControl.FORCE_NETWORK for
 * mock-server requests or when the disable_cache_check setting is on; other requests pass through
 * unchanged.
 */
package com.wellarex.nypost.utils

import android.content.SharedPreferences
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/** Interceptor that replaces the cache control headers with no cache control.
 * */
class DisableCacheInterceptor(private val sharedPreferences: SharedPreferences) : Interceptor {
    private var shouldDisableCache: Boolean = true

    /**
     * Read on every request, so toggling the setting takes effect without rebuilding the client.
     */
    private val forcedBySettings: Boolean get() = sharedPreferences.getBoolean("disable_cache_check", false)

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val request = if (shouldDisableCache && (original.isMockServer || forcedBySettings)) {
            original.newBuilder().cacheControl(CacheControl.FORCE_NETWORK).build()
        } else {
            original
        }
        return chain.proceed(request)
    }

    private val Request.isMockServer get() = this.url.host == "mock-server.dev.example"
}
