/*
 * Factory that builds DownloadWorker instances and gives each one the FileRepository that was
 * injected here.
 */
package com.sylavel.newskit.downloads.work

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import com.sylavel.newskit.data.repository.repositories.FileRepository
import com.sylavel.newskit.downloads.provider.WorkerProvider

class DownloadWorkerProvider(
        private val fileRepository: FileRepository
) : WorkerProvider {
    override fun provide(appContext: Context, workerParameters: WorkerParameters): ListenableWorker {
        return DownloadWorker(appContext, workerParameters, fileRepository)
    }

    /**
     * Throws if the worker class has no canonical name, for example if it were anonymous or local.
     */
    override val canonicalName: String get() = DownloadWorker::class.java.canonicalName
            ?: throw IllegalStateException()
}
