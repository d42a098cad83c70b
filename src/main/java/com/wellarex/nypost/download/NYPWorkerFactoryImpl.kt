/*
 * WorkManager factory that hands worker creation to the library's WorkerFactoryImpl. Any exception
 * thrown during creation is swallowed and becomes null, and WorkManager treats null as a sign to
 * fall back to its default worker construction.
 */
package com.wellarex.nypost.download

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.sylavel.newskit.downloads.scheduling.WorkerFactoryImpl

class NYPWorkerFactoryImpl : WorkerFactory() {
    private val skWorkerFactory =  WorkerFactoryImpl()

    override fun createWorker(
            appContext: Context,
            workerClassName: String,
            workerParameters: WorkerParameters): ListenableWorker? =
           runCatching { skWorkerFactory.createWorker(appContext,workerClassName, workerParameters) }
                .getOrNull()
}
