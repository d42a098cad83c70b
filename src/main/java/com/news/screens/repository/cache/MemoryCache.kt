/*
 * Contract for a keyed store whose entries carry an expiry time that readers may ignore.
 */
package com.news.screens.repository.cache

interface MemoryCache {
    fun read(
        domain: String,
        key: String,
        acceptExpired: Boolean
    ): Any?

    fun write(
        domain: String,
        key: String,
        value: Any,
        expiredAt: Long
    )

    fun dump()
}
