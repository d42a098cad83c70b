/*
 * Declares a repository of SavedFile downloads that are fetched by id and then located by their
 * URL. Downloads go through the suspend obtainNetworkFetch, and networkFetch wraps it for RxJava
 * callers.
 */
package com.sylavel.newskit.data.repository.repositories

import com.news.screens.repository.Repository
import com.sylavel.newskit.data.api.model.SavedFile
import io.reactivex.Observable
import kotlinx.coroutines.rx2.rxMaybe

interface FileRepository : Repository<SavedFile> {

    /**
     * rxMaybe completes empty when obtainNetworkFetch returns null, so the Observable then ends
     * without emitting.
     */
    fun networkFetch(
        id: String,
        params: Map<String, String>?,
        ignoreCached: Boolean,
        forceNetwork: Boolean,
        domain: String? = null,
        isStopped: () -> Boolean = { false },
        onProgress: (current: Long, max: Long) -> Unit = { _, _ -> }
    ): Observable<SavedFile> = rxMaybe {
        obtainNetworkFetch(
            id,
            params,
            ignoreCached,
            forceNetwork,
            domain,
            isStopped,
            onProgress
        )
    }.toObservable()

    /**
     * isStopped lets the caller stop the fetch, and onProgress gets current and max byte counts.
     */
    suspend fun obtainNetworkFetch(
        id: String,
        params: Map<String, String>?,
        ignoreCached: Boolean,
        forceNetwork: Boolean,
        domain: String? = null,
        isStopped: () -> Boolean = { false },
        onProgress: (current: Long, max: Long) -> Unit = { _, _ -> }
    ): SavedFile?

    fun exists(url: String): Boolean

    fun removeAndDeleteFile(url: String): Boolean

    fun getFileId(url: String): String
}
