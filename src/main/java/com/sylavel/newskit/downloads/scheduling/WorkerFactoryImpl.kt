/*
 * Creates workers by first injecting the provider set into itself, once, on the first createWorker
 * call. It then picks the provider whose canonicalName matches the requested class name. A null
 * return lets WorkManager fall back to its default creation.
 */
package com.sylavel.newskit.downloads.scheduling

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.sylavel.newskit.di.HasNewsKitComponent
import com.sylavel.newskit.downloads.provider.WorkerProvider

open class WorkerFactoryImpl : WorkerFactory() {
    protected var isInjected = false
    lateinit var providers: Set<@JvmSuppressWildcards WorkerProvider>

    /**
     * The synchronization keeps concurrent first calls from injecting twice.
     */
    @Synchronized
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        if (!isInjected) {
            (appContext as HasNewsKitComponent).newsKitComponent.inject(this)
            isInjected = true
        }

        // If several providers share a name, the first in set order wins.
        return providers.firstOrNull { it.canonicalName == workerClassName }
            ?.provide(appContext, workerParameters)
    }
}
