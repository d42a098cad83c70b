package com.wellarex.nypost

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.sylavel.newskit.downloads.provider.WorkerProvider
import com.urbanairship.job.AirshipWorker

/**
 * Creates the push SDK's worker when WorkManager asks the app's worker factory for it.
 */
class AirshipWorkerProvider : WorkerProvider {

    override val canonicalName: String = AirshipWorker::class.java.canonicalName!!

    override fun provide(appContext: Context, workerParameters: WorkerParameters): ListenableWorker =
        AirshipWorker(appContext, workerParameters)
}
