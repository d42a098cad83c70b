/*
 * Prefetches a publication's theaters on a background dispatcher capped at two parallel threads.
 * The app is obtained first, then each collection theater not excluded by the app's metadata is
 * fetched in its own async task. All tasks are awaited before prefetchTheaters returns, and a
 * failed fetch is only logged.
 */
package com.wellarex.nypost.repositories.offline

import android.content.Context
import com.news.screens.repository.network.NetworkReceiver
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.ui.tools.ImageLoader
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.data.OfflineManagerImpl
import com.sylavel.newskit.data.SyncPreferences
import com.sylavel.newskit.data.repository.repositories.ArticleRepository
import com.sylavel.newskit.data.repository.repositories.CollectionRepository
import com.sylavel.newskit.data.repository.repositories.EditionRepository
import com.sylavel.newskit.data.repository.repositories.ManifestRepository
import com.wellarex.nypost.NYPBaseNewskitApp
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import okhttp3.Cache
import timber.log.Timber

class NypOfflineManager(
    context: Context,
    appConfig: NKAppConfig,
    networkReceiver: NetworkReceiver,
    cacheManager: PersistenceManager,
    preferences: SyncPreferences,
    appRepository: AppRepository,
    theaterRepository: TheaterRepository,
    articleRepository: ArticleRepository,
    editionRepository: EditionRepository,
    manifestRepository: ManifestRepository,
    collectionRepository: CollectionRepository,
    requestParamsBuilder: RequestParamsBuilder,
    imageLoader: ImageLoader,
    cache: Cache
) : OfflineManagerImpl(
    context,
    appConfig,
    networkReceiver,
    cacheManager,
    preferences,
    appRepository,
    theaterRepository,
    articleRepository,
    editionRepository,
    manifestRepository,
    collectionRepository,
    requestParamsBuilder,
    imageLoader,
    cache
) {
    // Limits the background dispatcher to 2 parallel threads.
    override val backgroundDispatcher: CoroutineDispatcher =
        super.backgroundDispatcher.limitedParallelism(2)

    override suspend fun prefetchTheaters(publicationId: String) {
        // The async children inherit this dispatcher, so at most two theater fetches execute at
        // the same moment while the others wait or stay suspended.
        withContext(backgroundDispatcher) {
            // When no app is obtained, nothing is prefetched and the function returns normally.
            val app = appRepository.obtain(publicationId) ?: return@withContext
            applicationLoaded(app)
            val theaterIdsToNotPrefetch = (app as? NYPBaseNewskitApp)?.metadata?.theaterIdsToNotPrefetch
            // Null ids are dropped, and missing metadata gives an empty filter; for example, ids
            // ["a", null] exclude only theater "a".
            val prefetchFilter = theaterIdsToNotPrefetch?.filterNotNull().orEmpty()
            app.theaters.orEmpty()
                .filterNot {
                    prefetchFilter.contains(it.id)
                }
                .filter {
                    // Only theaters whose type is exactly "collection" are fetched, after the
                    // exclusion check.
                    it.type == "collection"
                }
                .map { theater ->
                    async {
                        // runCatching keeps each failure inside its own async block, so the final
                        // await never rethrows it and one failed theater does not cancel the
                        // others.
                        runCatching {
                            theaterRepository.obtain(theater.id, requestParamsBuilder.buildParams(theater.id))
                        }
                            .onFailure { exception ->
                                Timber.e(exception, "Failed to load theaterId:${theater.id}, message: ${exception.message}")
                            }
                    }
                }
                .map { it.await() }
        }
    }
}
