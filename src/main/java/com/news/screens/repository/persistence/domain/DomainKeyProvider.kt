package com.news.screens.repository.persistence.domain

/**
 * Keys built here are the storage keys; a changed format leaves earlier entries unreachable.
 */
interface DomainKeyProvider {
    /**
     * Generates key to store data in KV storage.
     * [domain] is used as filter by domain. And it may be empty.
     * [key] - key to identify value. For instance HTTP url.
     */
    fun makeCacheKey(domain: String, type: String, key: String): String

    /**
     * Splits [key] by special separator to get domain.
     */
    fun getDomainFromKey(key: String): String
}
