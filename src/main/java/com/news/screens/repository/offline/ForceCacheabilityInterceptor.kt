package com.news.screens.repository.offline

import okhttp3.Interceptor
import okhttp3.Response

/**
 * A network interceptor that lets the HTTP cache keep every successful response, even one that the
 * server marks no-store or private, so frames can show the last copy while offline (their cached
 * request accepts stale answers).
 */
class ForceCacheabilityInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (!response.isSuccessful) return response
        val cacheControl = response.cacheControl
        if (!cacheControl.noStore && !cacheControl.noCache && !cacheControl.isPrivate && cacheControl.maxAgeSeconds >= 0) {
            return response
        }
        return response.newBuilder()
            .removeHeader("Pragma")
            .header("Cache-Control", "public, max-age=0")
            .build()
    }
}
