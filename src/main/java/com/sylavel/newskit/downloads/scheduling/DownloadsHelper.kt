/*
 * Maps a file id to the unique work name of its download, which can be read once, observed as a
 * stream or regenerated.
 */
package com.sylavel.newskit.downloads.scheduling

import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow

interface DownloadsHelper {
    fun getWorkName(fileId: String): String
    fun observeWorkName(fileId: String): Observable<String>
    fun updateWorkName(fileId: String): String

    fun workNameFlow(fileId: String): Flow<String> = observeWorkName(fileId).asFlow()
}
