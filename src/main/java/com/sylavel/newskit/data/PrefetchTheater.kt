/*
 * Fetches the collections for a theater's screens and starts one article-prefetch job per
 * collection in the given scope. It awaits the jobs only after all have started, so they run
 * concurrently, and returns one Unit per collection.
 */
package com.sylavel.newskit.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class PrefetchTheater(
    private val offlineManager: OfflineManagerImpl,
    private val screens: List<String>,
    private val theater: String,
    private val domain: String
) {
    suspend operator fun invoke(scope: CoroutineScope): List<Unit> {
        val collections = offlineManager.collectionRepository.obtainList(
            screens,
            offlineManager.requestParamsBuilder.buildParams(theater),
            domain
        )

        return collections.map { collection ->
            scope.async {
                PrefetchTheaterCollection(offlineManager, collection, domain)()
            }
        }.map { it.await() }

    }
}
