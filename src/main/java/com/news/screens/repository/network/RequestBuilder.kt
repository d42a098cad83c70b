/*
 * Creates the OkHttp Request.Builder that every OkHttpNetwork request starts from.
 */
package com.news.screens.repository.network

import okhttp3.Request

interface RequestBuilder {
    fun createBuilder(url: String?): Request.Builder
}
