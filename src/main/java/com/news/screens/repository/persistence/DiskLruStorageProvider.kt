package com.news.screens.repository.persistence

import com.news.screens.repository.persistence.domain.DomainKeyProvider
import com.news.screens.util.time.TimeProvider
import timber.log.Timber
import java.io.IOException
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * A storage provider implementation that uses a [DiskLruCache] to store [Serializable] objects.
 */
open class DiskLruStorageProvider(val diskCache: DiskCache, val time: TimeProvider, private val domainKeyProvider: DomainKeyProvider) : StorageProvider {
    /**
     * @see StorageProvider.write
     */
    override fun write(key: String, value: Serializable, expiresAt: Long?, etag: String?) {
        // Slot 0 holds the serialized value, 1 the expiry in millis, 2 the etag. If no editor is
        // available, the write is dropped silently. A failed write is aborted, so the key can be
        // edited again, and the error is rethrown.
        diskCache.edit(key)?.let {
            try {
                ObjectOutputStream(it.newOutputStream(0)).use { stream -> stream.writeObject(value) }
                // -1 means no expiry. isExpired then reports true, because any current time > -1, so
                // only acceptExpired reads return it.
                it[1] = (expiresAt ?: -1).toString()
                it[2] = etag ?: ""
            } catch (e: Exception) {
                it.abort()
                throw e
            }
            it.commit()
        }
    }

    /**
     * @see StorageProvider.readSerializable
     */
    override fun readSerializable(key: String, acceptExpired: Boolean): Serializable? =
            if (exists(key) && (acceptExpired || !isExpired(key))) {
                // exists and this lookup are separate reads. The entry can vanish in between, so
                // null is returned.
                try {
                    val snapshot = diskCache[key] ?: return null
                    ObjectInputStream(snapshot.getInputStream(0)).use { stream -> stream.readObject() } as Serializable
                } catch (e: Exception) {
                    // Only class mismatches delete the entry, since current classes cannot
                    // deserialize it. Other failures propagate to the caller.
                    if (e is InvalidClassException || e is ClassNotFoundException) {
                        Timber.e("Exception parsing serializable: ${e.message}")
                        Timber.w("Entry for key '$key' will be removed!")
                        diskCache.remove(key)
                    } else {
                        throw e
                    }

                    null
                }
            } else null

    /**
     * @see StorageProvider.remove
     */
    override fun remove(key: String) {
        // Failures are only logged, so callers cannot tell whether the entry was removed.
        try {
            diskCache.remove(key)
        } catch (e: IOException) {
            Timber.e("Exception removing: ${e.message}")
        }
    }

    /**
     * @see StorageProvider.exists
     */
    override fun exists(key: String) = diskCache[key] != null

    /**
     * @see StorageProvider.removeAllPersistedContent
     */
    override fun removeAllPersistedContent() {
        // Work on a copy, because each removal changes the cache's id set.
        diskCache.entryIds.toSet().forEach { id ->
            try {
                diskCache.remove(id)
            } catch (e: IOException) {
                Timber.e("Error removing $id: ${e.message}")
            }
        }
    }

    /**
     * Returns true when the entry is missing, has no expiration or its expiration time has passed.
     */
    open fun isExpired(key: String): Boolean =
            diskCache[key]?.let { snapshot ->
                snapshot.getString(1)?.let {
                    try {
                        // Example: stored "1000" at time 1500 gives expired. A missing or
                        // non-numeric value also counts as expired.
                        time.getCurrentTimeMillis() > it.toLong()
                    } catch (e: NumberFormatException) {
                        Timber.e("Error parsing expiration date: ${e.message}")
                        true
                    }
                }
            } ?: true

    /**
     * The empty string stored for "no etag" reads back as null.
     */
    override fun getEtag(key: String): String? = diskCache[key]?.getString(2).takeUnless { it.isNullOrEmpty() }

    /**
     * @see StorageProvider.removeDomainContent
     */
    override fun removeDomainContent(domain: String) {
        // Matching keys are collected first, so removal does not change entryIds while it is being
        // iterated.
        val entriesToRemove = mutableListOf<String>()
        diskCache.entryIds.forEach { key ->
            if (domainKeyProvider.getDomainFromKey(key) == domain) {
                entriesToRemove.add(key)
            }
        }

        entriesToRemove.forEach { key ->
            try {
                diskCache.remove(key)
            } catch (e: IOException) {
                Timber.e("Error removing $key: ${e.message}")
            }
        }
    }

    companion object
}
