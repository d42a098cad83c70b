package com.sylavel.newskit.data

import com.news.screens.models.base.Theater
import com.sylavel.newskit.data.screens.newskit.theater.BaseCollectionTheater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Given a collection theater, notify the manager of it and load the articles of all its screens.
 *
 * @param manager The manager instance.
 * @param theater The theater to load articles from.
 * @return One entry per screen, or null if the theater has no screens.
 */
internal suspend fun CoroutineScope.loadTheaterArticles(
    manager: OfflineManagerImpl,
    theater: Theater<*, *>
): List<Unit>? {
    // Throws ClassCastException when the theater is not a BaseCollectionTheater.
    val collectionTheater = theater as BaseCollectionTheater<*, *>

    manager.collectionLoaded(collectionTheater)

    // Screens load concurrently; null screens return null without loading anything.
    return collectionTheater.screens?.map { screen ->
        async { manager.loadScreenArticles(screen) }
    }?.map { it.await() }
}
