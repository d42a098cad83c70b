/*
 * Declares URL-keyed operations to schedule, observe, cancel, load and delete file downloads; its
 * default methods bridge RxJava and coroutines, exposing the status Observable as a Flow and the
 * suspend load and delete as Singles.
 */
package com.sylavel.newskit.file

import com.sylavel.newskit.data.api.model.SavedFile
import com.sylavel.newskit.downloads.scheduling.DownloadStatus
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.rxSingle

interface FileManager {
    fun getDownloadStatus(url: String): Observable<DownloadStatus>

    fun download(url: String)

    suspend fun loadFile(url: String): SavedFile

    fun isDownloaded(url: String): Boolean

    suspend fun cancel(url: String)

    fun updateWorkName(url: String)

    suspend fun deleteFile(url: String): Boolean

    fun getDownloadStatusFlow(url: String): Flow<DownloadStatus> {
        return getDownloadStatus(url).asFlow()
    }

    /**
     * rxSingle runs loadFile on each subscription, and any exception it throws reaches the
     * subscriber as an error.
     */
    fun load(url: String): Single<SavedFile> {
        return rxSingle { loadFile(url) }
    }

    fun delete(url: String): Single<Boolean> {
        return rxSingle { deleteFile(url) }
    }
}
