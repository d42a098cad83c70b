/*
 * Wraps a StorageProvider so that every entry is stored under a key built by DomainKeyProvider
 * from a domain, the endpoint type's name and an id. Each write also records its domain in a set
 * stored under a fixed key, and removing a domain's content drops it from that set. Cache, read,
 * ETag and exists calls catch exceptions, log them and return nothing, null or false instead. The
 * class also deletes files in the cache directory and checks free space through a StatFs that is
 * built on first use.
 */
package com.news.screens.repository.persistence

import android.os.StatFs
import com.news.screens.repository.config.EndpointType
import com.news.screens.repository.persistence.domain.DomainKeyProvider
import java.io.File
import java.io.IOException
import java.io.Serializable
import timber.log.Timber

open class PersistenceManager(
    private val storageProvider: StorageProvider,
    val fileCacheDirectory: File,
    val statFsProvider: StatFsProvider,
    private val domainKeyProvider: DomainKeyProvider
) {
    /**
     * Built only on first access, from the cache directory's path, so a StatFs is created only
     * when free space is actually checked.
     */
    protected val statFs: StatFs by lazy {
        statFsProvider.createStatFs(fileCacheDirectory.path)
    }

    fun cache(
        domain: String,
        type: EndpointType,
        id: String,
        data: Serializable,
        etag: String?,
        expiredMilliseconds: Long?
    ) {
        try {
            // The enum's name becomes the type string, so the same id under two endpoint types
            // maps to two different keys.
            write(domain, type.name, id, data, expiredMilliseconds, etag)
        } catch (exception: Exception) {
            Timber.w(exception, "InputStream write failed")
        }
    }

    fun readSerializable(domain: String, type: EndpointType, key: String, acceptExpired: Boolean): Serializable? {
        return try {
            // acceptExpired is passed through unchanged, and the StorageProvider decides whether
            // an expired entry is returned.
            storageProvider.readSerializable(domainKeyProvider.makeCacheKey(domain, type.name, key), acceptExpired)
        } catch (exception: Exception) {
            Timber.e(exception, "Cache read failed")
            null
        }
    }

    fun readEtag(domain: String, type: EndpointType, key: String): String? {
        return try {
            storageProvider.getEtag(domainKeyProvider.makeCacheKey(domain, type.name, key))
        } catch (exception: Exception) {
            Timber.e(exception, "Cache read failed")
            null
        }
    }

    fun removeAllPersistedContent() {
        storageProvider.removeAllPersistedContent()
    }

    fun removeAllCachedFiles() {
        // listFiles returns null for a missing or unreadable directory, so nothing is deleted
        // then. Only direct children are deleted, and a failed delete, such as on a non-empty
        // subdirectory, is logged and not retried.
        fileCacheDirectory.listFiles()?.forEach {
            val fileDeleted = it.delete()
            if (!fileDeleted) {
                Timber.w("Failed to delete the file $it")
            }
        }
    }

    @Throws(ClassNotFoundException::class)
    fun removeDomainContent(domain: String) {
        // Storage content is removed first, and only then is the domain dropped from the domains
        // set.
        storageProvider.removeDomainContent(domain)
        deleteDomain(domain)
    }

    fun remove(domain: String, type: EndpointType, key: String) {
        storageProvider.remove(domainKeyProvider.makeCacheKey(domain, type.name, key))
    }

    fun exists(domain: String, type: EndpointType, key: String) = try {
        storageProvider.exists(domainKeyProvider.makeCacheKey(domain, type.name, key))
    } catch (exception: Exception) {
        Timber.e(exception, "Cache read failed")
        false
    }

    protected fun write(domain: String, type: String, key: String, value: Serializable, expiredMilliseconds: Long?, etag: String?) {
        try {
            // The domain is registered before the value is written, so it stays listed even if the
            // following write throws.
            addDomain(domain)
            storageProvider.write(domainKeyProvider.makeCacheKey(domain, type, key), value, expiredMilliseconds, etag)
        } catch (exception: Exception) {
            Timber.e(exception, "Cache write failed")
        }
    }

    @Throws(ClassNotFoundException::class)
    private fun addDomain(domain: String) {
        try {
            // The set is read with acceptExpired true, so an expired set is still reused. A
            // missing set starts empty, and adding a domain that is already present changes
            // nothing.
            var domainsList = storageProvider.readSerializable("newskit_domains_list", true) as HashSet<String>?
            if (domainsList == null) {
                domainsList = HashSet()
            }

            domainsList.add(domain)
            // Each add rewrites the whole set, with its expiry reset to the current time plus a
            // fixed offset.
            storageProvider.write("newskit_domains_list", domainsList, System.currentTimeMillis() +
                    31449600000L, null)
        } catch (exception: IOException) {
            Timber.e("Error adding a domain")
        }
    }

    @Throws(ClassNotFoundException::class)
    private fun deleteDomain(domain: String) {
        try {
            var domainsList = storageProvider.readSerializable("newskit_domains_list", true) as HashSet<String>?
            if (domainsList == null) {
                domainsList = HashSet()
            }

            // Removing a domain that is not in the set leaves it unchanged, but the set is still
            // rewritten with a fresh expiry.
            domainsList.remove(domain)
            storageProvider.write("newskit_domains_list", domainsList, System.currentTimeMillis() +
                    31449600000L, null)
        } catch (exception: IOException) {
            Timber.e("Error deleting a domain")
        }
    }

    open fun isEnoughSpace(bytes: Long): Boolean {
        // The comparison is strict, so a request for exactly the available size fails: with 500
        // bytes available, isEnoughSpace(500) returns false.
        return statFs.availableBytes > bytes
    }

    companion object
}
