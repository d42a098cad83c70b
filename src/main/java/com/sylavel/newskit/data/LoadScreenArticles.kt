package com.sylavel.newskit.data

import com.news.screens.frames.ScreenOwner
import com.news.screens.models.base.Theater
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen
import com.sylavel.newskit.data.screens.newskit.theater.BaseArticleTheater
import timber.log.Timber

/**
 * Given a screen, find all article IDs inside, download these and then notify the manager of each loaded article.
 *
 * @receiver The manager instance.
 * @param screen The screen to load articles from.
 */
internal suspend fun OfflineManagerImpl.loadScreenArticles(screen: CollectionScreen<*>) {
    val screenOwners: List<ScreenOwner> = screen.frames.filterIsInstance<ScreenOwner>()

    // IDs from every ScreenOwner frame are merged into one request for this screen.
    val screenIds: List<String> = screenOwners.map { it.screenIds }.flatten()

    try {
        val theaters: List<Theater<*, *>> = theaterRepository.obtainList(
            screenIds,
            requestParamsBuilder.buildParams(screen.id)
        )

        // A theater that is not a BaseArticleTheater throws here, and the theaters after it are
        // not reported.
        theaters.forEach { theater: Theater<*, *> ->
            @Suppress("UNCHECKED_CAST")
            val articleTheater: BaseArticleTheater<*, *> = theater as BaseArticleTheater<*, *>

            articleLoaded(articleTheater)
        }
    } catch (e: Exception) {
        Timber.e(e, "Failed to load articles: ${e.message}")
    }
}
