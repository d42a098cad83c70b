/*
 * Marks a collection as loaded, then fetches the articles for its container's screens and reports
 * each one to the manager. A collection without a container requests an empty screen list, and
 * fetch failures are logged.
 */
package com.sylavel.newskit.data

import com.sylavel.newskit.data.api.model.Collection
import timber.log.Timber

internal class PrefetchTheaterCollection(
    private val offlineManager: OfflineManagerImpl,
    private val collection: Collection,
    private val domain: String
) {
    suspend operator fun invoke() {
        // This call sits outside the try, so an exception here is not caught.
        offlineManager.collectionLoaded(collection)

        try {
            val articles = offlineManager.articleRepository.obtainList(
                collection.container?.screenIds ?: emptyList(),
                offlineManager.requestParamsBuilder.buildParams(collection.id),
                domain
            )

            for (article in articles) {
                offlineManager.articleLoaded(article)
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to load articles ${e.message}")
        }
    }

}
