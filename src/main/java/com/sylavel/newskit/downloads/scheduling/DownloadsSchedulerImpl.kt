/*
 * Schedules, observes and cancels download work in WorkManager, keyed by a unique work name.
 * schedule builds a one-time DownloadWorker request from the URL and the providers' constraints
 * and backoff, then enqueues it under that name. getStatusLiveData maps each change in that name's
 * work infos through mapTaskStatus into a DownloadStatus. cancelWork suspends its caller until
 * WorkManager reports that the cancellation succeeded.
 */
package com.sylavel.newskit.downloads.scheduling

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.asFlow
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.sylavel.newskit.downloads.backoff.WorkBackOffProvider
import com.sylavel.newskit.downloads.constraints.WorkConstraintsProvider
import com.sylavel.newskit.downloads.work.DownloadWorker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

internal open class DownloadsSchedulerImpl(
    private val workManager: WorkManager,
    private val constraintsProvider: WorkConstraintsProvider,
    private val backOffProvider: WorkBackOffProvider
) : DownloadsScheduler {

    override fun getStatusLiveData(uniqueWorkName: String): LiveData<DownloadStatus> =
        workManager.getWorkInfosForUniqueWorkLiveData(uniqueWorkName).map(::mapTaskStatus)

    override fun schedule(uniqueWorkName: String, url: String) {
        // The provider's result is destructured in order into the backoff policy, the delay and
        // its unit, which setBackoffCriteria then takes as they are.
        val (backoff, delay, timeUnit) = backOffProvider.provideDownloadBackOff()
        val constraints = constraintsProvider.provideDownloadConstraints()
        // The URL reaches the worker as input under "ARGS_URL", and it is also added as a tag on
        // the request.
        val inputData = Data.Builder()
            .putString("ARGS_URL", url)
            .build()
        val workRequest = OneTimeWorkRequest.Builder(DownloadWorker::class.java)
            .setConstraints(constraints)
            .setInputData(inputData)
            .setInitialDelay(0, TimeUnit.MILLISECONDS)
            .setBackoffCriteria(backoff, delay, timeUnit)
            .addTag(url)
            .build()
        // With REPLACE, any unfinished work already under this name is cancelled and replaced, so
        // scheduling again restarts the download.
        workManager.enqueueUniqueWork(
            uniqueWorkName, ExistingWorkPolicy.REPLACE,
            workRequest
        )
    }

    /**
     * States are checked in priority order: running, then failed, then blocked, enqueued,
     * cancelled, and last all succeeded. For example, [SUCCEEDED, CANCELLED] yields Canceled and
     * [BLOCKED, FAILED] yields the failure. An empty list yields Empty.
     */
    open fun mapTaskStatus(workInfo: List<WorkInfo>): DownloadStatus = if (workInfo.isNotEmpty()) {
        workInfo.firstOrNull { it.state == WorkInfo.State.RUNNING }?.let {
            // Progress keys that are missing fall back to 0.
            val progress = it.progress
            DownloadStatus.Running(
                progress.getFloat("PROGRESS", 0f),
                progress.getLong("SIZE", 0),
                progress.getLong("LOADED", 0)
            )
        } ?: workInfo.firstOrNull { it.state == WorkInfo.State.FAILED }?.let {
            val error = it.outputData.getString("ERROR")
            // Only the exact error "NO SPACE" maps to NotEnoughSpace. A null or any other error
            // becomes Failed with that value.
            if (error == "NO SPACE") {
                DownloadStatus.Finished.NotEnoughSpace
            } else {
                DownloadStatus.Finished.Failed(error)
            }
        } ?: if (workInfo.any { it.state == WorkInfo.State.BLOCKED }) {
            DownloadStatus.Pending.Blocked
        } else if (workInfo.any { it.state == WorkInfo.State.ENQUEUED }) {
            DownloadStatus.Pending.Enqueued
        } else if (workInfo.any { it.state == WorkInfo.State.CANCELLED }) {
            DownloadStatus.Finished.Canceled
        } else if (workInfo.all { it.state == WorkInfo.State.SUCCEEDED }) {
            DownloadStatus.Finished.Succeeded
        } else {
            throw UnsupportedOperationException("Unsupported WorkInfo $workInfo")
        }
    } else {
        DownloadStatus.Empty
    }

    // Suspends until the cancel operation reports success
    override suspend fun cancelWork(uniqueWorkName: String) {
        // The operation's state LiveData is read as a flow, and first() suspends until a SUCCESS
        // state is emitted.
        workManager.cancelUniqueWork(uniqueWorkName).state.asFlow()
            .filter { it is Operation.State.SUCCESS }
            .first()
    }
}
