/*
 * Schedules, cancels and watches downloads by unique work name. Implementations supply the three
 * abstract methods, and the default methods adapt them to Rx and coroutine types.
 */
package com.sylavel.newskit.downloads.scheduling

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import com.sylavel.newskit.util.extensions.livedata.toObservable
import io.reactivex.Completable
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.rxCompletable

interface DownloadsScheduler {
    fun schedule(
        uniqueWorkName: String,
        url: String,
    )

    suspend fun cancelWork(uniqueWorkName: String)
    fun getStatusLiveData(uniqueWorkName: String): LiveData<DownloadStatus>

    /**
     * Runs the suspend cancellation inside a Completable that completes when cancelWork returns
     * and errors if it throws.
     */
    fun cancel(uniqueWorkName: String): Completable =
        rxCompletable {
            cancelWork(uniqueWorkName)
        }

    fun getStatus(uniqueWorkName: String): Observable<DownloadStatus> =
        getStatusLiveData(uniqueWorkName).toObservable()

    fun getStatusFlow(uniqueWorkName: String): Flow<DownloadStatus> =
        getStatusLiveData(uniqueWorkName).asFlow()
}
