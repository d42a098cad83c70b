/*
 * Force-fetches a publication's app and reports it to the manager. It then loads theaters for only
 * the screen IDs the manager accepts for prefetch, and loads each theater's articles concurrently
 * until all finish. If loading the theaters fails, the error is logged and nothing further is
 * loaded.
 */
package com.sylavel.newskit.data

import com.news.screens.models.base.App
import com.news.screens.models.base.Theater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import timber.log.Timber

internal suspend fun CoroutineScope.prefetchTheatersForPublication(
    manager: OfflineManagerImpl,
    publicationId: String
) {
    // A null result ends the prefetch before the manager is notified.
    val forceFetched: App<*> = manager.appRepository.obtainForceFetch(publicationId) ?: return

    manager.applicationLoaded(forceFetched)

    val screenIds: List<String> = forceFetched.screenIds.filter { screenId ->
        manager.shouldPrefetchMenuItem(screenId)
    }

    val theaters: List<Theater<*, *>> = try {
        manager.theaterRepository.obtainList(screenIds, manager.collectionParams)
    } catch (e: Exception) {
        Timber.e(e, "Failed to load theaters: ${e.message}")

        listOf()
    }

    // Every async job is started before the first await, so the theaters' articles load in
    // parallel.
    theaters.map { theater: Theater<*, *> ->
        async { loadTheaterArticles(manager, theater) }
    }.forEach { it.await() }
}
