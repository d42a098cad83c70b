/*
 * Pairs a name string with a factory that builds a ListenableWorker from context and worker
 * parameters.
 */
package com.sylavel.newskit.downloads.provider

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

interface WorkerProvider {
    val canonicalName: String
    fun provide(appContext: Context, workerParameters: WorkerParameters): ListenableWorker
}
