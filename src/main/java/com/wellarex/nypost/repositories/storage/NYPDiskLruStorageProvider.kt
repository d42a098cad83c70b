/*
 * Keeps serialized values in a disk cache whose entries hold three slots: index 0 is the
 * serialized object, index 1 is the expiry in millis as text (-1 when none), and index 2 is the
 * etag (empty when none). write fills all three through an editor and commits only after all
 * succeed. getEtag, isExpired and readSerializable read the slots back through snapshots and close
 * each one after use. readSerializable calls exists and isExpired before opening its own snapshot,
 * so one read makes several cache lookups.
 */
package com.wellarex.nypost.repositories.storage

import com.news.screens.repository.persistence.DiskCache
import com.news.screens.repository.persistence.DiskLruStorageProvider
import com.news.screens.repository.persistence.domain.DomainKeyProvider
import com.news.screens.util.time.TimeProvider

import java.io.IOException
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

import timber.log.Timber

/**
 * Disk storage provider that treats empty etags as missing,
 * closes cache snapshots after use and removes entries
 * that can no longer be deserialized.
 */
class NYPDiskLruStorageProvider(
    diskCache: DiskCache,
    time: TimeProvider,
    domainKeyProvider: DomainKeyProvider
): DiskLruStorageProvider(diskCache, time, domainKeyProvider) {

    /**
     * write stores an empty string for a null etag, so an empty value is returned as null.
     */
    override fun getEtag(key: String): String? {
        return diskCache.get(key)?.use {
            it.getString(2)?.takeIf { data -> data.isNotEmpty() }
        }
    }

    override fun exists(key: String): Boolean {
        val snapshot = diskCache.get(key)
        val exists = snapshot != null
        snapshot?.close()
        return exists
    }

    @Throws(IOException::class)
    override fun write(key: String, value: Serializable, expiresAt: Long?, etag: String?) {
        // When edit returns null, nothing is written and no error is raised.
        val editor = diskCache.edit(key) ?: return
        try {
            editor.newOutputStream(0).use { outputStream ->
                ObjectOutputStream(outputStream).use { writer ->
                    writer.writeObject(value)
                }
            }

            editor.set(1, (expiresAt ?: -1).toString())
            editor.set(2, etag ?: "")
        } catch (e: Exception) {
            // A failed write is aborted, so the entry keeps its previous value; the error is rethrown.
            runCatching { editor.abort() }
            throw e
        }
        editor.commit()
    }

    override fun isExpired(key: String): Boolean {
        val snapshot = diskCache.get(key)
        // A missing entry or a missing expiry string counts as expired.
        val millis = snapshot?.use { it.getString(1) } ?: return true
        // Expired only when now is strictly later: now 1000 with stored 999 gives true, stored
        // 1000 gives false. Text that toLong rejects also counts as expired.
        return runCatching {
            time.getCurrentTimeMillis() > millis.toLong()
        }.getOrDefault(true)
    }

    @Throws(
        IOException::class,
        ClassNotFoundException::class
    )
    override fun readSerializable(key: String, acceptExpired: Boolean): Serializable? {
        val exists = exists(key)
        if(exists && (acceptExpired || !isExpired(key))) {
            val snapshot = diskCache.get(key)
            try {
                if(snapshot != null) {
                    val inputStream = snapshot.getInputStream(0)
                    val reader = ObjectInputStream(inputStream)
                    return reader.readObject() as Serializable
                }
            } catch (e: Exception) {
                // Only these class-mismatch errors remove the entry; any other error propagates to
                // the caller.
                if(e is InvalidClassException ||
                    e is ClassNotFoundException) {
                    Timber.e("Exception parsing serializable: " + e.message)
                    Timber.w("Entry for key '$key' will be removed!")
                    diskCache.remove(key)
                } else {
                    //throw if not one of the above exceptions
                    throw e
                }
            } finally {
                // Runs on the return path too; a failure while closing is ignored.
                runCatching {
                    snapshot?.close()
                }
            }
        }
        //return null if the entry is missing, expired or unreadable
        return null
    }
}
