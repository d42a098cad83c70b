/*
 * Force-fetches the app for one manifest publication when the manager accepts the item as valid,
 * and logs any exception instead of rethrowing it to the awaiting caller.
 */
package com.sylavel.newskit.data

import com.sylavel.newskit.data.api.model.ManifestItem
import timber.log.Timber

internal class PrefetchManifestPublication(
    private val offlineManager: OfflineManagerImpl,
    private val item: ManifestItem
) {

    suspend operator fun invoke() {
        if(offlineManager.isValidManifestItem(item))
        {
            try {
                offlineManager.appRepository.obtainForceFetch(item.id!!)
            } catch (e: Exception) {
                Timber.e(e, "Failed to load app: ${e.message}")
            }
        }
    }

}
