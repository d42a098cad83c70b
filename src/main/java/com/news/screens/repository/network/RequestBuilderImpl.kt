package com.news.screens.repository.network

import okhttp3.Request

open class RequestBuilderImpl : RequestBuilder {
    /**
     * Sets the URL only when it is non-blank. Otherwise a URL must be set before build().
     */
    override fun createBuilder(url: String?): Request.Builder = Request.Builder().apply {
        if (!url.isNullOrBlank()) {
            url(url)
        }
    }
}
