/*
 * Abstracts a key-value disk cache that exposes read snapshots, editors, the stored keys and
 * removal.
 */
package com.news.screens.repository.persistence

import com.news.screens.repository.persistence.disklru.DiskLruCache

interface DiskCache {
    operator fun get(key: String): DiskLruCache.Snapshot?
    fun edit(key: String): DiskLruCache.Editor?
    val entryIds: Set<String>
    fun remove(key: String): Boolean
}
