package com.news.screens.util

import com.news.screens.settings.CustomHttpSettings

import java.io.IOException

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response

class CustomHttpSettingsInterceptor(private val customHttpSettings: CustomHttpSettings): Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        // Only enabled entries are sent; a null value goes out as an empty header.
        val customHeaders = customHttpSettings.headers.filter { it.value.enabled }.values
        if (customHeaders.isNotEmpty()) {
            val headerBuilder = Headers.Builder()
            customHeaders.forEach {
                headerBuilder.add(it.key, it.value ?: "")
            }
            val headers = headerBuilder.build()
            // headers() swaps out the request's whole header set, so headers added earlier in the
            // chain are dropped when any custom header is enabled.
            val request = chain.request().newBuilder().headers(headers).build()
            return chain.proceed(request)
        } else {
            return chain.proceed(chain.request())
        }
    }
}
