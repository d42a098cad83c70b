/*
 * Parameterless callback that writes one fixed debug message through Timber.
 */
package com.sylavel.newskit.data

import timber.log.Timber

internal object CheckAndPrefetchManifestLogger : () -> Unit {
    override fun invoke() {
        Timber.d("checkAndPrefetchManifest completed")
    }
}
