/*
 * Supplies the objects that store, fetch and schedule downloads of remote media and offline
 * content. A "remotemedia" directory under the app's files area feeds the storage provider and the
 * persistence manager. The persistence manager then feeds the file repository. That repository
 * backs both the file manager and the download worker provider. The file manager also takes a
 * scheduler built on WorkManager plus constraint and back-off providers. Methods marked @NewsKit
 * supply dependencies unique to NewsKit. Each method builds a new object from its arguments, so
 * any sharing between consumers is decided by the graph that calls these methods.
 */
package com.sylavel.newskit.di.app

import android.app.Application
import android.content.SharedPreferences

import androidx.work.WorkManager

import com.news.screens.preferences.RxSharedPreferences
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.network.Network
import com.news.screens.repository.network.NetworkReceiver
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.offline.OfflineManager
import com.news.screens.repository.persistence.LocalFileStorageProvider
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.repository.persistence.StatFsProvider
import com.news.screens.repository.persistence.StorageProvider
import com.news.screens.repository.persistence.domain.DomainKeyProvider
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.util.config.ConfigProvider
import com.news.screens.util.time.TimeProvider
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.data.OfflineManagerImpl
import com.sylavel.newskit.data.SyncPreferencesImpl
import com.sylavel.newskit.data.repository.parse.parsers.SavedFileParser
import com.sylavel.newskit.data.repository.repositories.ArticleRepository
import com.sylavel.newskit.data.repository.repositories.CollectionRepository
import com.sylavel.newskit.data.repository.repositories.EditionRepository
import com.sylavel.newskit.data.repository.repositories.FileRepository
import com.sylavel.newskit.data.repository.repositories.FileRepositoryImpl
import com.sylavel.newskit.data.repository.repositories.ManifestRepository
import com.sylavel.newskit.downloads.backoff.WorkBackOffProvider
import com.sylavel.newskit.downloads.backoff.WorkBackOffProviderImpl
import com.sylavel.newskit.downloads.constraints.WorkConstraintsProvider
import com.sylavel.newskit.downloads.constraints.WorkConstraintsProviderImpl
import com.sylavel.newskit.downloads.provider.WorkerProvider
import com.sylavel.newskit.downloads.scheduling.DownloadsHelper
import com.sylavel.newskit.downloads.scheduling.DownloadsHelperImpl
import com.sylavel.newskit.downloads.scheduling.DownloadsScheduler
import com.sylavel.newskit.downloads.scheduling.DownloadsSchedulerImpl
import com.sylavel.newskit.downloads.work.DownloadWorkerProvider
import com.sylavel.newskit.file.FileManager
import com.sylavel.newskit.file.FileManagerImpl
import com.sylavel.newskit.util.identifier.IdentifierProvider

import java.io.File

import okhttp3.Cache

import timber.log.Timber

class FileModule {

    /**
     * Resolves the media directory inside the app's internal files directory. If the directory
     * cannot be created, it logs an error and still returns the File, so callers may receive a
     * path that does not exist yet.
     */
    fun provideMediaDir(application: Application): File {
        val remoteMediaDir = File(application.filesDir, "remotemedia")

        // The exists check comes first because mkdirs returns false when the directory is already
        // there. Without the short-circuit, every call after the first would log a false failure.
        if (!remoteMediaDir.exists() && !remoteMediaDir.mkdirs()) {
            Timber.e("Failed to create '${remoteMediaDir.absolutePath}'")
        }

        return remoteMediaDir
    }

    /**
     * Storage is rooted at the given cache directory and keyed through the domain key provider.
     * Pass the same directory that the persistence manager receives so both work on one location.
     */
    fun provideMediaStorageProvider(fileCacheDirectory: File, domainKeyProvider: DomainKeyProvider): StorageProvider {
        return LocalFileStorageProvider(fileCacheDirectory, domainKeyProvider)
    }

    fun provideMediaPersistenceManager(
        storageProvider: StorageProvider,
        fileCacheDirectory: File,
        statFsProvider: StatFsProvider,
        domainKeyProvider: DomainKeyProvider
    ): PersistenceManager {
        // The StatFsProvider is handed in here rather than created, so tests or callers can
        // substitute how filesystem statistics are read.
        return PersistenceManager(storageProvider, fileCacheDirectory, statFsProvider, domainKeyProvider)
    }

    @NewsKit
    fun provideMediaFileRepository(
        appConfig: NKAppConfig,
        memoryCache: MemoryCache,
        network: Network,
        parser: SavedFileParser,
        persistenceManager: PersistenceManager,
        timeProvider: TimeProvider,
        configProvider: ConfigProvider
    ): FileRepository {
        // Only configProvider.defaultRepositoryDomain is passed, not the provider itself. The
        // domain is read once when the repository is built, so later config changes do not reach
        // this instance.
        return FileRepositoryImpl(
            appConfig,
            memoryCache,
            network,
            parser,
            persistenceManager,
            timeProvider,
            configProvider.defaultRepositoryDomain
        )
    }

    /**
     * The file manager combines the repository with the scheduler and the downloads helper. These
     * must be the instances built by providesDownloadsScheduler and providesDownloadsHelper for
     * downloads to go through WorkManager.
     */
    @NewsKit
    fun providesMediaFileManager(
        fileRepository: FileRepository,
        downloadsScheduler: DownloadsScheduler,
        downloadsHelper: DownloadsHelper
    ): FileManager = FileManagerImpl(fileRepository, downloadsScheduler, downloadsHelper)

    fun providesWorkManager(application: Application): WorkManager {
        // WorkManager.getInstance returns the process-wide WorkManager for the application, so
        // every scheduler built from it shares one work queue.
        return WorkManager.getInstance(application)
    }

    /**
     * Workers get the same FileRepository type as the file manager. Downloads that run in the
     * background therefore go through the same repository logic as foreground requests.
     */
    fun provideDownloadWorkerProvider(fileRepository: FileRepository): WorkerProvider {
        return DownloadWorkerProvider(fileRepository)
    }

    @NewsKit
    fun provideWorkConstraintsProvider(): WorkConstraintsProvider {
        return WorkConstraintsProviderImpl()
    }

    @NewsKit
    fun provideWorkBackOffProvider(): WorkBackOffProvider {
        return WorkBackOffProviderImpl()
    }

    @NewsKit
    fun providesDownloadsScheduler(
        workManager: WorkManager,
        workConstraintsProvider: WorkConstraintsProvider,
        workBackOffProvider: WorkBackOffProvider
    ): DownloadsScheduler = DownloadsSchedulerImpl(workManager, workConstraintsProvider, workBackOffProvider)

    @NewsKit
    fun providesDownloadsHelper(
        rxSharedPreferences: RxSharedPreferences,
        identifierProvider: IdentifierProvider
    ): DownloadsHelper = DownloadsHelperImpl(rxSharedPreferences, identifierProvider)

    /**
     * Assembles the offline manager from repositories for apps, theaters, articles, editions,
     * manifests and collections, together with network, cache and image-loading services.
     */
    @NewsKit
    fun provideNkOfflineManager(context: Application, config: NKAppConfig,
                                networkReceiver: NetworkReceiver, persistenceManager: PersistenceManager,
                                preferences: SharedPreferences,
                                timeProvider: TimeProvider, appRepository: AppRepository,
                                theaterRepository: TheaterRepository, articleRepository: ArticleRepository,
                                editionRepository: EditionRepository,
                                manifestRepository: ManifestRepository,
                                collectionRepository: CollectionRepository,
                                requestParamsBuilder: RequestParamsBuilder,
                                imageLoader: ImageLoader,
                                cache: Cache): OfflineManager {
        return OfflineManagerImpl(
            context, config,
            networkReceiver, persistenceManager,
            SyncPreferencesImpl(preferences, timeProvider),
            appRepository, theaterRepository,
            articleRepository, editionRepository,
            manifestRepository, collectionRepository,
            requestParamsBuilder, imageLoader, cache
        )
    }
}
