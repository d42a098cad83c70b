/*
 * Abstracts the retry backoff settings applied to download work requests.
 */
package com.sylavel.newskit.downloads.backoff

import androidx.work.BackoffPolicy
import java.util.concurrent.TimeUnit

interface WorkBackOffProvider {
    fun provideDownloadBackOff(): Triple<BackoffPolicy, Long, TimeUnit>
}
