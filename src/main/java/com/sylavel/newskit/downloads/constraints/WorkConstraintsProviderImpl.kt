/*
 * Builds constraints that require a connected network of any type, so WorkManager holds download
 * work until connectivity exists.
 */
package com.sylavel.newskit.downloads.constraints

import androidx.work.Constraints
import androidx.work.NetworkType

class WorkConstraintsProviderImpl : WorkConstraintsProvider {
    override fun provideDownloadConstraints(): Constraints {
        return Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
    }
}
