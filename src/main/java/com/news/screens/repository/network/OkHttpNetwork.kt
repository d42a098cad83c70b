/*
 * Runs GET and POST requests through OkHttp, wrapped by Firebase Performance monitoring, and
 * converts each reply into an HttpResponse. Both methods start from a fresh builder from the
 * injected RequestBuilder and add If-None-Match when an ETag is given. Each call is executed as a
 * blocking call on the calling coroutine's thread. parseResponse then rejects errors and copies
 * the status, body stream, length, max-age and ETag.
 */
package com.news.screens.repository.network

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.IOException
import okhttp3.CacheControl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.Response

/**
 * OkHttp implementation of the Network interface
 * Uses OkHttp for making HTTP requests
 */
open class OkHttpNetwork(
    private val okHttpClient: OkHttpClient,
    private val requestBuilder: RequestBuilder,
) : Network {

    override suspend fun getHttpResponse(url: String, etag: String?): HttpResponse {
        val requestBuilder = requestBuilder.createBuilder(url)
        etag?.let {
            requestBuilder.addHeader("If-None-Match", it)
        }
        val request = requestBuilder.build()
        return parseResponse(FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request)))
    }

    @Throws(IOException::class)
    override suspend fun postHttpResponse(
        url: String,
        etag: String?,
        postBody: String
    ): HttpResponse {
        val requestBuilder = requestBuilder.createBuilder(url)
        etag?.let {
            requestBuilder.addHeader("If-None-Match", it)
        }
        requestBuilder.addHeader("Content-Type", "application/json")

        val mediaType = "application/json".toMediaTypeOrNull()
        // The raw string is sent as the body, typed as application/json.
        val requestBody = RequestBody.create(mediaType, postBody)
        requestBuilder.post(requestBody)
        val request = requestBuilder.build()
        return parseResponse(FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request)))
    }

    private fun parseResponse(
        response: Response
    ): HttpResponse {
        // Accepts any 2xx response, plus a 304 that has a body. Any other code closes the response
        // and throws, for example a 404 gives "Http Error: 404".
        if (!response.isSuccessful && !(response.code == 304 && response.body != null)) {
            response.close()
            throw RuntimeException("Http Error: ${response.code}")
        }

        val httpResponse = HttpResponse()

        // Set response code
        httpResponse.code = response.code

        // Set response body stream
        httpResponse.body = response.body!!.byteStream()

        // Set content length
        httpResponse.contentLength = response.body!!.contentLength()

        // Parse and set headers
        val maxAgeSeconds = CacheControl.parse(response.headers).maxAgeSeconds
        // CacheControl reports -1 when there is no max-age. So "Cache-Control: max-age=60" stores
        // "60", while a missing value or max-age=0 stores null.
        httpResponse.headers["max-age"] = if (maxAgeSeconds > 0) maxAgeSeconds.toString() else null

        // Copied as is, or null when absent, so the caller can send it back as the etag on the
        // next request.
        httpResponse.headers["ETag"] = response.headers["ETag"]

        return httpResponse
    }

    companion object
}
