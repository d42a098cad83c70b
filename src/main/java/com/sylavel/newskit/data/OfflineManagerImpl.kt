/*
 * Prefetches publication content and images so they are available offline, running its work on a
 * coroutine scope built from the main dispatcher and a supervisor job. Work starts from a timer
 * begun at construction, from network events, or from direct calls. The check methods only start a
 * sync when shouldRefresh passes. Each public prefetch method launches on the main dispatcher and
 * runs its suspend counterpart on the background dispatcher. It saves the sync time only on
 * success, and in every case clears the syncing flag and calls onComplete.
 */
package com.sylavel.newskit.data

import android.content.Context
import com.news.screens.frames.ImagesOwner
import com.news.screens.models.base.App
import com.news.screens.models.base.FrameParams
import com.news.screens.repository.config.OfflineModeConfig
import com.news.screens.repository.network.NetworkReceiver
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.offline.NetworkData
import com.news.screens.repository.offline.OfflineManager
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.ui.tools.ImageLoader
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.data.api.model.Article
import com.sylavel.newskit.data.api.model.Collection
import com.sylavel.newskit.data.api.model.ManifestItem
import com.sylavel.newskit.data.repository.repositories.ArticleRepository
import com.sylavel.newskit.data.repository.repositories.CollectionRepository
import com.sylavel.newskit.data.repository.repositories.EditionRepository
import com.sylavel.newskit.data.repository.repositories.ManifestRepository
import com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen
import com.sylavel.newskit.data.screens.newskit.theater.BaseArticleTheater
import com.sylavel.newskit.data.screens.newskit.theater.BaseCollectionTheater
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Cache
import timber.log.Timber

/**
 * Acts as the scope for all its own launches, so close cancels every timer, event collector and
 * prefetch it has started.
 */
open class OfflineManagerImpl(
    val context: Context,
    val appConfig: NKAppConfig,
    val networkReceiver: NetworkReceiver,
    val cacheManager: PersistenceManager,
    val preferences: SyncPreferences,
    val appRepository: AppRepository,
    val theaterRepository: TheaterRepository,
    val articleRepository: ArticleRepository,
    val editionRepository: EditionRepository,
    val manifestRepository: ManifestRepository,
    val collectionRepository: CollectionRepository,
    val requestParamsBuilder: RequestParamsBuilder,
    val imageLoader: ImageLoader,
    val cache: Cache
) : OfflineManager, CoroutineScope {
    /**
     * Set before a sync is launched and cleared in each finally block, so a check that arrives
     * while a sync is running is skipped.
     */
    protected var syncing: Boolean = false
    /**
     * With a supervisor job, a child that fails does not cancel its sibling coroutines or the
     * scope.
     */
    private val job: CompletableJob = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = mainDispatcher + job

    /**
     * Subclasses can override either dispatcher; the suspend prefetch methods switch to
     * backgroundDispatcher for their work.
     */
    protected open val mainDispatcher: CoroutineDispatcher = Dispatchers.Main
    protected open val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO

    protected val offlineModeConfig: OfflineModeConfig = appConfig.offlineModeConfig
    /**
     * Computed on first use from the configured minutes; for example, 15 minutes gives 900000 ms.
     */
    protected open val offlineModeRefreshMillis: Long by lazy {
        TimeUnit.MINUTES.toMillis(
            offlineModeConfig.offlineModeRefreshMinutes
        )
    }
    /**
     * Built once by requestParamsBuilder on first access and reused afterwards.
     */
    internal open val collectionParams: Map<String, String> by lazy {
        requestParamsBuilder.buildParams(
            COLLECTIONS_ID
        )
    }

    internal open val defaultArticleParams: Map<String, String> by lazy {
        requestParamsBuilder.buildParams(
            DEFAULT_ARTICLE_ID
        )
    }

    /**
     * Placed after the property initializers, so offlineModeConfig is already assigned when
     * startPrefetchWithInterval reads it.
     */
    init {
        startPrefetchWithInterval()
    }

    // Waits one refresh interval, then checks and prefetches after every further interval.
    fun startPrefetchWithInterval() {
        // Returns without launching anything when the configuration turns off prefetching.
        if (!offlineModeConfig.shouldPrefetchForOfflineMode) return
        launch(mainDispatcher) {
            delay(offlineModeRefreshMillis)
            // Runs until close cancels the scope's children; each pass uses the receiver's latest
            // network state.
            while (true) {
                checkAndPrefetch(networkReceiver.latestNetworkData)
                delay(offlineModeRefreshMillis)
            }
        }
    }

    override fun startPrefetch() {
        if (!offlineModeConfig.shouldPrefetchForOfflineMode) return
        // Each emitted network event runs the refresh check. The collector is tied to this scope,
        // and each call to startPrefetch adds another collector.
        networkReceiver.networkEventsFlow
            .onEach { checkAndPrefetch(it) }
            .launchIn(this)
    }

    override fun checkAndPrefetch(data: NetworkData) {
        if (shouldRefresh(data)) {
            // Set synchronously before the launch, so a second check made before the coroutine
            // runs already sees a sync in progress.
            syncing = true
            prefetchAll(appConfig.applicationId) {}
        }
    }

    override fun checkAndPrefetchManifest(data: NetworkData) {
        if (shouldRefresh(data)) {
            syncing = true
            prefetchManifest {}
        }
    }

    /**
     * All three conditions must hold. For example, a connected device with no sync running still
     * gets false while preferences report that the interval has not passed.
     */
    open fun shouldRefresh(networkData: NetworkData): Boolean =
        networkData.isConnected && !syncing && preferences.refreshIntervalHasPassed(
            offlineModeRefreshMillis
        )

    internal open fun applicationLoaded(app: App<*>) {
        Timber.d("Publication loaded: ${app.id}")
    }

    /**
     * The sync time is saved only when prefetchTheaters returns normally. A failure is logged, and
     * onComplete still runs from finally.
     */
    override fun prefetchAll(publicationId: String, onComplete: () -> Unit) {
        launch(mainDispatcher) {
            try {
                prefetchTheaters(publicationId)
                preferences.saveSyncTime()
            } catch (e: Exception) {
                Timber.e(e, "Failed to prefetchAll: ${e.message}")
            } finally {
                syncing = false
                onComplete()
            }
        }
    }

    open suspend fun prefetchTheaters(
        publicationId: String
    ): Unit = withContext(backgroundDispatcher) {
        // Passes this manager so the publication-level routine can reach its repositories and
        // loaded callbacks.
        prefetchTheatersForPublication(
            this@OfflineManagerImpl,
            publicationId
        )
    }

    override fun prefetch(publicationId: String, onComplete: () -> Unit) {
        launch(mainDispatcher) {
            try {
                // Calls the single-argument suspend overload, not this two-argument method.
                prefetch(publicationId)
                preferences.saveSyncTime()
            } catch (e: Exception) {
                Timber.e(e, "Failed to prefetch: ${e.message}")
            } finally {
                syncing = false
                onComplete()
            }
        }
    }

    open suspend fun prefetch(
        publicationId: String
    ): Unit = withContext(backgroundDispatcher) {
        prefetchPublication(this@OfflineManagerImpl, publicationId)
    }

    override fun prefetchManifest(onComplete: () -> Unit) {
        launch(mainDispatcher) {
            try {
                prefetchManifest()
                preferences.saveSyncTime()
            } catch (e: Exception) {
                Timber.e(e, "Failed to prefetchManifest: ${e.message}")
            } finally {
                syncing = false
                onComplete()
            }
        }
    }

    open suspend fun prefetchManifest() {
        withContext(backgroundDispatcher) {
            // Builds a PrefetchManifest for this manager and invokes it with the background
            // coroutine scope.
            PrefetchManifest(this@OfflineManagerImpl)(this)
        }
    }

    override fun prefetchTheater(
        theater: String,
        screens: List<String>,
        domain: String,
        onComplete: () -> Unit
    ) {
        launch(mainDispatcher) {
            try {
                prefetchTheater(theater, screens, domain)
                preferences.saveSyncTime()
            } catch (e: Exception) {
                Timber.e(e, "Failed to prefetchTheater: ${e.message}")
            } finally {
                syncing = false
                onComplete()
            }
        }
    }

    open suspend fun prefetchTheater(theater: String, screens: List<String>, domain: String) {
        withContext(backgroundDispatcher) {
            // Runs the theater prefetch for the given screens and domain in the background scope.
            PrefetchTheater(this@OfflineManagerImpl, screens, theater, domain)(this)
        }
    }

    /**
     * Always returns true here; subclasses can override it to skip menu items.
     */
    internal open fun shouldPrefetchMenuItem(menuItemId: String?) = true

    /**
     * Accepts an item only when both id and url are neither null nor empty.
     */
    internal fun isValidManifestItem(item: ManifestItem) = !item.id.isNullOrEmpty() && !item.url.isNullOrEmpty()

    internal open fun collectionLoaded(collection: Collection) {
        // Explicit offline media URLs are prefetched first, then the images referenced by the
        // container's frames.
        collection.offlineMedia?.forEach {
            imageLoader.prefetchImage(context, it, {}, {})
        }
        collection.container?.frames?.let { prefetchImages(it) }
    }

    internal open fun collectionLoaded(collection: BaseCollectionTheater<*, *>) {
        // Joins the frames of every screen into one list; when screens is null, nothing is
        // prefetched.
        collection.screens?.map { it.frames }?.flatten()?.let { prefetchImages(it) }
    }

    internal open fun articleLoaded(article: Article) {
        article.offlineMedia?.forEach {
            imageLoader.prefetchImage(context, it, {}, {})
        }
        article.articleMetadata?.thumbnail?.url?.let {
            imageLoader.prefetchImage(context, it, {}, {})
        }
        article.container?.frames?.let { prefetchImages(it) }
    }

    internal open fun articleLoaded(article: BaseArticleTheater<*, *>) {
        // An article theater without screens needs no image work, so the method returns here.
        val screens = article.screens ?: return
        for (screen in screens) {
            prefetchThumbnail(screen)
            prefetchImages(screen.frames)
        }
    }

    protected open fun prefetchThumbnail(screen: ArticleScreen<*>) {
        // Returns when metadata or thumbnail is null; a thumbnail with a null url prefetches
        // nothing.
        val thumbnail = (screen.metadata as ArticleMetadata?)?.thumbnail ?: return
        thumbnail.url?.let {
            imageLoader.prefetchImage(context, it, {}, {})
        }
    }

    /**
     * Only frames implementing ImagesOwner count, and only their String URLs. For example, two
     * such frames holding two and one URLs give three prefetches.
     */
    protected open fun prefetchImages(frames: List<FrameParams>) {
        frames
            .filterIsInstance<ImagesOwner>()
            .flatMap { it.imageUrls.filterIsInstance<String>() }
            .forEach {
                imageLoader.prefetchImage(context, it, {}, {})
            }
    }

    open fun dumpCache() {
        try {
            // Clears the HTTP cache, then persisted content, then cached files. An IOException at
            // any step skips the remaining steps.
            cache.evictAll()
            cacheManager.removeAllPersistedContent()
            cacheManager.removeAllCachedFiles()
        } catch (e: IOException) {
            Timber.e(e, "Error deleting cache")
        }
    }

    open fun close() {
        // Cancels the child coroutines but leaves the supervisor job active, so later launches on
        // this scope still run.
        coroutineContext.cancelChildren()
    }

    @Throws(ClassNotFoundException::class)
    open fun dumpDomain(domain: String) {
        // Declared to throw ClassNotFoundException, which callers must expect from
        // removeDomainContent.
        cacheManager.removeDomainContent(domain)
    }

    companion object {
        const val COLLECTIONS_ID = "collections"
        const val DEFAULT_ARTICLE_ID = "default-article"
    }
}
