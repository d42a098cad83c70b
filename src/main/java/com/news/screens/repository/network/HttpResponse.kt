package com.news.screens.repository.network

import java.io.InputStream

/**
 * contentLength is -1 when OkHttp does not know the length. headers carries only max-age and ETag.
 */
open class HttpResponse() {
    /**
     * HTTP status code (e.g., 200, 404, 500)
     */
    var code: Int = 0

    /**
     * HTTP response headers as a map of header name to value
     */
    val headers: MutableMap<String, String?> = mutableMapOf()

    /**
     * Response body stream, or null if no body
     */
    var body: InputStream? = null

    /**
     * Content length in bytes
     */
    var contentLength: Long = 0

}
