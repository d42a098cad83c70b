package com.news.screens.settings

/**
 * User customizable settings for the custom http api.
 */
interface CustomHttpSettings {

    /**
     * A map of headers used for HTTP requests to the custom http api, keyed by [Header.key].
     */
    var headers: Map<String, Header>

    /**
     * Identified by key. When stored headers share a key, the last one read wins.
     */
    class Header(
        val key: String,
        val value: String?,
        val enabled: Boolean
    )
}
