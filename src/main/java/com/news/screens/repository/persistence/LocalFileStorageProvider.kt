/*
 * Each file holds one serialized three-slot array of value, expiry and ETag. Reads decode that
 * array. Writes go to a side file that is then renamed over the target. Domain removal decodes
 * each file name back to a key and asks the DomainKeyProvider for its domain.
 */
package com.news.screens.repository.persistence

import com.news.screens.repository.persistence.domain.DomainKeyProvider
import java.io.File
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.net.URLDecoder
import java.net.URLEncoder

/**
 * A storage provider that keeps each value in a file of its own under [directory], named by its
 * encoded key, together with its expiry (millis, -1 for none) and ETag.
 */
open class LocalFileStorageProvider(
    private val directory: File,
    private val domainKeyProvider: DomainKeyProvider
) : StorageProvider {

    private fun fileOf(key: String) = File(directory, URLEncoder.encode(key, "UTF-8"))

    private fun read(key: String): Array<Any?>? = fileOf(key).takeIf { it.isFile }?.let { file ->
        ObjectInputStream(file.inputStream()).use { it.readObject() as Array<Any?> }
    }

    override fun exists(key: String): Boolean = fileOf(key).isFile

    override fun readSerializable(key: String, acceptExpired: Boolean): Serializable? {
        val entry = read(key) ?: return null
        // Slot order is set by write: 0 is the value, 1 is the expiry millis, 2 is the ETag.
        val expiresAt = entry[1] as Long
        // An entry with no expiry counts as expired, as in DiskLruStorageProvider.
        if (!acceptExpired && System.currentTimeMillis() > expiresAt) return null
        return entry[0] as Serializable?
    }

    /**
     * Unlike readSerializable, this turns any read or cast failure into null instead of throwing.
     */
    override fun getEtag(key: String): String? = try {
        read(key)?.get(2) as String?
    } catch (e: Exception) {
        null
    }

    @Throws(IOException::class)
    override fun write(key: String, value: Serializable, expiresAt: Long?, etag: String?) {
        directory.mkdirs()
        val file = fileOf(key)
        // The target file is only replaced once the whole entry has been written to the side file,
        // whose name ends with a tilde.
        val tmp = File(directory, file.name + "~")
        try {
            ObjectOutputStream(tmp.outputStream()).use {
                // A null expiresAt is stored as -1, so readSerializable returns the value only
                // when acceptExpired is true.
                it.writeObject(arrayOf<Any?>(value, expiresAt ?: -1L, etag))
            }
        } catch (e: Exception) {
            tmp.delete()
            throw e
        }
        // If the rename fails, the old entry stays, and the side file is deleted before the
        // IOException.
        if (!tmp.renameTo(file)) {
            tmp.delete()
            throw IOException("Could not replace ${file.name}")
        }
    }

    override fun remove(key: String) {
        fileOf(key).delete()
    }

    override fun removeDomainContent(domain: String) {
        directory.listFiles()?.filter {
            // Names are decoded back to keys, undoing the encoding in fileOf, before the domain is
            // asked for.
            domainKeyProvider.getDomainFromKey(URLDecoder.decode(it.name, "UTF-8")) == domain
        }?.forEach { it.delete() }
    }

    override fun removeAllPersistedContent() {
        // This also deletes any leftover tilde side file from an interrupted write.
        directory.listFiles()?.forEach { it.delete() }
    }
}
