package com.news.screens.repository.network.twitter

/**
 * The oEmbed answer for a tweet: the markup to show and the tweet's address.
 */
open class TwitterResponse(
    val html: String? = null,
    val url: String? = null
)
