/*
 * Implements the file operations by turning a URL into a file id through the repository, then into
 * a work name through the helper; the scheduler queues, cancels and reports status by that name.
 * Loading and existence checks use only the repository, and deletion cancels work first.
 */
package com.sylavel.newskit.file

import com.news.screens.repository.RepositorySource
import com.sylavel.newskit.data.api.model.SavedFile
import com.sylavel.newskit.data.repository.repositories.FileRepository
import com.sylavel.newskit.downloads.scheduling.DownloadStatus
import com.sylavel.newskit.downloads.scheduling.DownloadsHelper
import com.sylavel.newskit.downloads.scheduling.DownloadsScheduler
import io.reactivex.Observable

open class FileManagerImpl(
    private val fileRepository: FileRepository,
    private val downloadsScheduler: DownloadsScheduler,
    private val downloadsHelper: DownloadsHelper
) : FileManager {
    /**
     * The work name for an id can be updated, so switchMap drops the previous status stream
     * whenever a different name is emitted.
     */
    override fun getDownloadStatus(url: String): Observable<DownloadStatus> {
        return downloadsHelper.observeWorkName(fileRepository.getFileId(url))
            .distinctUntilChanged()
            .switchMap { workName -> downloadsScheduler.getStatus(workName) }
    }

    override fun download(url: String) {
        val id: String = fileRepository.getFileId(url)
        val workName = downloadsHelper.getWorkName(id)
        downloadsScheduler.schedule(workName, url)
    }

    override suspend fun loadFile(url: String): SavedFile {
        // Reads only local data; a null result becomes an UnsupportedOperationException.
        return fileRepository.obtain(url, source = RepositorySource.OnlyLocalData) ?: throw UnsupportedOperationException("File " + url + " doesn't exist")
    }

    override fun isDownloaded(url: String): Boolean {
        return fileRepository.exists(url)
    }

    override fun updateWorkName(url: String) {
        val id = fileRepository.getFileId(url)
        downloadsHelper.updateWorkName(id)
    }

    override suspend fun cancel(url: String) {
        val id = fileRepository.getFileId(url)
        val workName = downloadsHelper.getWorkName(id)
        downloadsScheduler.cancelWork(workName)
        // Runs after the cancel of the old name, so status observers then switch to the updated
        // name.
        downloadsHelper.updateWorkName(id)
    }

    override suspend fun deleteFile(url: String): Boolean {
        cancel(url)
        return fileRepository.removeAndDeleteFile(url)
    }
}
