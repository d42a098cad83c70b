/*
 * Delegates cache operations to a DiskLruCache that is opened lazily in the given directory. If
 * opening throws an IOException, the error is logged and the cache acts as empty: reads and edits
 * return null, removal returns false and the key set is empty.
 */
package com.news.screens.repository.persistence

import com.news.screens.repository.persistence.disklru.DiskLruCache
import timber.log.Timber
import java.io.File
import java.io.IOException

/**
 * Wraps around DiskLruCache and provides a more abstract API
 */
open class DiskCacheImpl(open val directory: File, open val maxSize: Long, open val valueCount: Int) : DiskCache {

    protected open val diskLruCache: DiskLruCache? by lazy {
        try {
            DiskLruCache.open(directory, 1, valueCount, maxSize)
        } catch (e: IOException) {
            Timber.e("Failed to init DiskLruCache: ${e.message}")
            null
        }
    }

    /**
     * Initializing this property forces the lazy open during construction.
     */
    private val entryCount = diskLruCache?.entryCount ?: 0
    override val entryIds: Set<String> get() = diskLruCache?.entryIds ?: emptySet()

    override fun edit(key: String) = diskLruCache?.edit(key)

    override fun get(key: String) = diskLruCache?.get(key)

    override fun remove(key: String) = diskLruCache?.remove(key) ?: false
}
