package com.news.screens.repository.network.twitter

/**
 * Suspends until the oEmbed response is fetched and parsed.
 */
interface TwitterNetwork {

    /**
     * Returns a [TwitterResponse] object.
     */
    suspend fun getTwitterResponse(params: TwitterParams): TwitterResponse
}
