/*
 * Prefetches a publication in three steps: it force-fetches the app, loads the collections for the
 * screens that pass the filter, then loads each collection's articles concurrently. Every loaded
 * app, collection and article goes to impl's loaded callbacks. A collection failure becomes an
 * empty list, and article failures are logged per collection.
 */
package com.sylavel.newskit.data

import com.news.screens.models.base.App
import com.sylavel.newskit.data.api.model.Collection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import timber.log.Timber

internal suspend fun CoroutineScope.prefetchPublication(
    impl: OfflineManagerImpl,
    publicationId: String
) {
    // A null app ends prefetching early, with nothing loaded.
    val app: App<*> = impl.appRepository.obtainForceFetch(publicationId)
        ?: return
    impl.applicationLoaded(app)
    val screenIds = app.screenIds
        .filter(impl::shouldPrefetchMenuItem)
    val collections: List<Collection> = try {
        impl.collectionRepository.obtainList(screenIds, impl.collectionParams)
    } catch (e: Exception) {
        Timber.e(e, "Failed to load collections: ${e.message}")
        emptyList()
    }

    // There is one async job per collection, and awaiting them all keeps this function suspended
    // until every job finishes.
    collections.map { collection ->
        async {
            impl.collectionLoaded(collection)
            val articles = collection.container?.screenIds ?: emptyList()
            try {
                impl.articleRepository.obtainList(
                    articles,
                    impl.requestParamsBuilder.buildParams(collection.id)
                ).forEach { article -> impl.articleLoaded(article) }
            } catch (e: Exception) {
                Timber.e(e, "Failed to load articles: ${e.message}")
            }
        }
    }.map { it.await() }
}
