package com.news.screens.util

import com.news.screens.settings.CustomHttpSettings

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class CustomHttpSettingsInterceptor(private val customHttpSettings: CustomHttpSettings): Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        // Only enabled entries are sent; a null value goes out as an empty header.
        val customHeaders = customHttpSettings.headers.filter { it.value.enabled }.values
        if (customHeaders.isNotEmpty()) {
            val headerBuilder = chain.request().newBuilder()
            customHeaders.forEach {
                headerBuilder.header(it.key, it.value ?: "")
            }
            // Custom headers replace only headers of the same name; the others added earlier in the
            // chain are kept.
            val request = headerBuilder.build()
            return chain.proceed(request)
        } else {
            return chain.proceed(chain.request())
        }
    }
}
