/*
 * Supplies the storage layer: an LRU memory cache sized from app config, a disk persistence
 * manager, and the directories and size-capped HTTP cache these rely on. The HTTP cache folder
 * feeds the HTTP cache provider, and the file cache folder is nested under whichever parent
 * directory is passed in. Each directory provider creates its folder on demand and logs, rather
 * than throws, when creation fails.
 */
package com.news.screens.di.app

import android.app.Application
import com.news.screens.SKAppConfig
import com.news.screens.repository.cache.LRUMemoryCache
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.repository.persistence.StatFsProvider
import com.news.screens.repository.persistence.StorageProvider
import com.news.screens.repository.persistence.domain.DomainKeyProvider
import com.news.screens.util.time.TimeProvider
import java.io.File
import okhttp3.Cache
import timber.log.Timber

class DataModule {
    /**
     * Provide an implementation of [MemoryCache] which uses an LRU policy.
     */
    fun provideMemoryCache(appConfig: SKAppConfig, timeProvider: TimeProvider): MemoryCache =
            LRUMemoryCache(appConfig.memoryCacheSize, timeProvider)

    /**
     * Provide an implementation of [PersistenceManager] which performs disk IO operations.
     */
    fun providePersistenceManager(storageProvider: StorageProvider, fileCacheDirectory: File, statFsProvider: StatFsProvider, domainKeyProvider: DomainKeyProvider): PersistenceManager {
        return PersistenceManager(storageProvider, fileCacheDirectory, statFsProvider, domainKeyProvider)
    }

    /**
     * Provide an implementation of [StatFsProvider] used by the [PersistenceManager]
     */
    fun provideStatFsProvider(): StatFsProvider {
        return StatFsProvider()
    }

    /**
     * Provide the cache directory for HTTP requests.
     */
    fun provideHttpCacheDir(app: Application): File {
        // externalCacheDir is null when shared storage is unavailable, so the folder falls back to
        // the app's internal cache storage.
        val cacheDir = File(app.externalCacheDir ?: app.cacheDir, "nc-http-cache")
        // Creation is only tried when the folder is absent; on failure the error is just logged
        // and the same File is still returned.
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            Timber.e("Failed to create '${cacheDir.absolutePath}'")
        }
        return cacheDir
    }

    /**
     * Provide the HTTP response cache, limited to 50 MiB.
     */
    fun provideHttpCache(cacheDir: File): Cache {
        // OkHttp evicts stored responses once their total size passes this byte count, which is 50
        // × 1024 × 1024.
        return Cache(cacheDir, 52428800L)
    }

    /**
     * Creates a file-cache folder under the given parent, with the same create-or-log handling as
     * the HTTP cache folder.
     */
    fun providesFileCacheDir(cacheDir: File): File {
        val fileCacheDir = File(cacheDir, "file-cache")
        if (!fileCacheDir.exists() && !fileCacheDir.mkdirs()) {
            Timber.e("Failed to create '${fileCacheDir.absolutePath}'")
        }
        return fileCacheDir
    }

    /**
     * Uses filesDir rather than a cache folder, so the system does not clear it under low storage
     * the way it may clear cache directories.
     */
    fun provideRepositoryCacheDir(application: Application): File {
        val cacheDir = File(application.filesDir, "mppcache")
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            Timber.e("Failed to create '${cacheDir.absolutePath}'")
        }
        return cacheDir
    }
}
