package com.news.screens.repository.config

/**
 * Finds the content id in an endpoint path.
 */
fun interface EndpointAdapter {
    fun findId(path: String): String
}
