package com.news.screens.repository.network.twitter

/**
 * The language of an embedded tweet's widget text, as the "lang" parameter takes it.
 */
enum class TwitterLanguage(val code: String) {
    ENGLISH("en")
}
