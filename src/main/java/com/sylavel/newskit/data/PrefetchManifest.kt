/*
 * Fetches the manifest, then starts concurrent jobs in the caller's scope for its publications,
 * issues, collections and standalone articles, prefetches its images meanwhile, and waits for
 * every job before returning. Nothing runs when the manifest comes back null.
 */
package com.sylavel.newskit.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import timber.log.Timber

internal class PrefetchManifest(
    private val offlineManager: OfflineManagerImpl
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val manifest = offlineManager.manifestRepository.obtainForceFetch("")
        manifest?.let { m ->
            val publications = m.publications?.map { publication ->
                scope.async { PrefetchManifestPublication(offlineManager, publication)() }
            }

            val issues = m.issues?.map { issue ->
                scope.async { PrefetchManifestIssue(offlineManager, issue)() }
            }

            val theaters =
                scope.async { offlineManager.loadManifestCollections(m) }

            val standaloneArticles =
                scope.async { offlineManager.loadManifestArticles(m) }

            // Images are prefetched one at a time in this coroutine while the async jobs run.
            // Entries with a null url are dropped, and each failure is logged so the remaining
            // images still load.
            m.images?.mapNotNull { it.url }?.forEach {
                try {
                    offlineManager.imageLoader.prefetchImage(
                        offlineManager.context,
                        it,
                        {},
                        PrefetchImagesIgnoreError
                    )
                } catch (e: Exception) {
                    Timber.e(e, "Failed to load image for $it: ${e.message}")
                }
            }

            publications?.forEach { it.await() }
            issues?.forEach { it.await() }
            theaters.await()
            standaloneArticles.await()
        }
    }
}
