package com.news.screens.repository.repositories

/**
 * One followed category of a domain, sent to filter a screen's frames.
 */
data class FilterItem(
    val domain: String,
    val categoryId: String
)
