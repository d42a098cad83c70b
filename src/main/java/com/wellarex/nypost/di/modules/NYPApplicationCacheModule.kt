/*
 * Dagger module that wires the app's caches: an in-memory LRU cache sized from SKAppConfig, a disk
 * cache in a directory under external or internal cache storage, a storage provider over that disk
 * cache, and a PersistenceManager built on top. provideHttpCacheDir supplies the only File binding
 * in this module, so it is what provideDiskCache and providePersistenceManager receive as baseDir
 * and fileCacheDirectory. Every binding is a singleton, so all consumers share the same caches.
 */
package com.wellarex.nypost.di.modules

import android.app.Application
import com.news.screens.SKAppConfig
import com.news.screens.repository.cache.LRUMemoryCache
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.persistence.DiskCache
import com.news.screens.repository.persistence.DiskCacheImpl
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.repository.persistence.StatFsProvider
import com.news.screens.repository.persistence.StorageProvider
import com.news.screens.repository.persistence.domain.DomainKeyProvider
import com.news.screens.util.time.TimeProvider
import com.wellarex.nypost.repositories.storage.NYPDiskLruStorageProvider
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Singleton
import timber.log.Timber

@Module
class NYPApplicationCacheModule {

    @Provides
    @Singleton
    fun provideMemoryCache(
        appConfig: SKAppConfig,
        timeProvider: TimeProvider
    ): MemoryCache = LRUMemoryCache(appConfig.memoryCacheSize, timeProvider)

    /**
     * Uses externalCacheDir, which is null when external storage is unavailable, and otherwise
     * falls back to the internal cacheDir.
     */
    @Provides
    @Singleton
    fun provideHttpCacheDir(app: Application): File =
        File(app.externalCacheDir ?: app.cacheDir, "nc-app-http-cache").apply {
            // A failed mkdirs is only logged, and the File is still returned, so dependents may
            // get a directory that does not exist.
            if (!exists() && !mkdirs()) Timber.e("Failed to create '$absolutePath'")
        }

    /**
     * diskCacheSize is multiplied by 1024*1024, for example 50 becomes 52,428,800. The Long
     * literals keep the product in Long arithmetic, so large sizes do not overflow Int.
     */
    @Provides
    @Singleton
    fun provideDiskCache(
        baseDir: File,
        appConfig: SKAppConfig
    ): DiskCache = DiskCacheImpl(
        baseDir,
        appConfig.diskCacheSize * 1024L * 1024L,
        3
    )

    @Provides
    @Singleton
    fun provideStorageProvider(
        diskCache: DiskCache,
        timeProvider: TimeProvider,
        domainKeyProvider: DomainKeyProvider
    ): StorageProvider = NYPDiskLruStorageProvider(diskCache, timeProvider, domainKeyProvider)

    @Provides
    @Singleton
    fun providePersistenceManager(
        storageProvider: StorageProvider,
        fileCacheDirectory: File,
        statFsProvider: StatFsProvider,
        domainKeyProvider: DomainKeyProvider
    ): PersistenceManager = PersistenceManager(
        storageProvider,
        fileCacheDirectory,
        statFsProvider,
        domainKeyProvider
    )
}
