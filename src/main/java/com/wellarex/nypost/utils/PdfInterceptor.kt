/*
 * Adds an authentication header to each outgoing OkHttp request when a Base64-encoded value is
 * stored in private shared preferences. The value is decoded as UTF-8 before use. Preferences are
 * read on every call, so a newly stored or removed value applies from the next request.
 */
package com.wellarex.nypost.utils

import android.app.Application
import android.content.Context
import android.util.Base64

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class PdfInterceptor(private val application: Application) : Interceptor {

    private val context: Context = application

    override fun intercept(chain: Interceptor.Chain): Response {
        val sharedPreferences = application.getSharedPreferences(
                "pdf_preference", Context.MODE_PRIVATE)
        val encodedPdfKey = sharedPreferences.getString("pdf_key", null)
        var request = chain.request()
        // With no stored value the original request is forwarded unchanged.
        encodedPdfKey?.let {
            request = request.newBuilder()
                    .addHeader("X-Secure-Download-Auth", Base64.decode(it, Base64.DEFAULT).toString(Charsets.UTF_8))
                    .build()
        }

        return chain.proceed(request)
    }

    companion object

}
