/*
 * Fetches a tweet's oEmbed markup. TwitterParams become a query string around a status URL. The
 * request goes through Network to the oEmbed host, and the response body is handed to
 * TwitterParser.
 */
package com.news.screens.repository.network.twitter

import com.news.screens.repository.network.Network

class TwitterNetworkImpl(
    private val network: Network,
    private val parser: TwitterParser
) : TwitterNetwork {

    override suspend fun getTwitterResponse(params: TwitterParams): TwitterResponse {

        val url = "https://twitter.com/Interior/status/${params.tweetId}"

        // Each pair is written as key=value through string templates, so booleans appear as true
        // or false and the width as digits, for example maxwidth=325&align=none.
        val queries = mapOf(
            "url" to url,
            "theme" to (if (params.isDarkOn) "dark" else "light"),
            "maxwidth" to params.width,
            "align" to params.alignment.code,
            "lang" to params.language.code,
            "hide_media" to params.isHideMedia,
            "hide_thread" to params.isHideThread,
            "omit_script" to params.isOmitScript,
            "dnt" to params.isDnt
        )
            .map { (key, value) -> "${key}=${value}" }
            .joinToString("&")

        // When the system property is set it replaces the default host, and the /oembed path is
        // appended either way.
        val host = System.getProperty(HOST_PROPERTY) ?: DEFAULT_HOST
        val response = network.getHttpResponse("$host/oembed?$queries")
        // A missing body stops here instead of reaching the parser.
        val body = response.body ?: throw IllegalStateException("Received a null body")

        return parser.parse(body)
    }

    companion object {
        /** The system property that points the oEmbed host elsewhere, e.g. at a server on this machine. */
        const val HOST_PROPERTY = "twitter.oembed.host"
        private const val DEFAULT_HOST = "https://publish.twitter.com"
    }
}
