/*
 * Supplies a linear backoff of 30000 milliseconds, so WorkManager waits 30, then 60, then 90
 * seconds across successive retries.
 */
package com.sylavel.newskit.downloads.backoff

import androidx.work.BackoffPolicy
import java.util.concurrent.TimeUnit

class WorkBackOffProviderImpl : WorkBackOffProvider {
    override fun provideDownloadBackOff(): Triple<BackoffPolicy, Long, TimeUnit> {
        return Triple(
            BackoffPolicy.LINEAR,
            30000L,
            TimeUnit.MILLISECONDS
        )
    }
}
