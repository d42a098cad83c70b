/*
 * Key-value storage contract for Serializable entries, each with an optional expiry time and ETag;
 * entries can be removed one at a time, by domain or all at once.
 */
package com.news.screens.repository.persistence

import java.io.IOException
import java.io.Serializable

interface StorageProvider {
    fun exists(key: String): Boolean
    @Throws(IOException::class, ClassNotFoundException::class)
    fun readSerializable(key: String, acceptExpired: Boolean): Serializable?
    fun getEtag(key: String): String?
    @Throws(IOException::class)
    fun write(key: String, value: Serializable, expiresAt: Long?, etag: String?)
    fun remove(key: String)
    fun removeDomainContent(domain: String)
    fun removeAllPersistedContent()
}
