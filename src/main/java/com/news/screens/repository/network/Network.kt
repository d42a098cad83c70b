package com.news.screens.repository.network

import java.io.IOException

/**
 * etag is sent as If-None-Match. With OkHttpNetwork, a 304 that has a body is returned rather than
 * thrown.
 */
interface Network {
    /**
     * Performs an HTTP GET request and returns the response
     * @param url The URL to request
     * @return HttpResponse containing the response data
     */
    suspend fun getHttpResponse(url: String, etag: String? = null): HttpResponse
    
    /**
     * Performs an HTTP POST request and returns the response
     * @param url The URL to request
     * @param postBody The JSON body to send
     * @return HttpResponse containing the response data
     */
    @Throws(IOException::class)
    suspend fun postHttpResponse(url: String, etag: String?, postBody: String ): HttpResponse
}
