/*
 * Models a download's state as a sealed hierarchy: an empty state, pending (enqueued or blocked),
 * running with progress and byte counts, or one of four finished outcomes, so when-expressions
 * over it can be exhaustive.
 */
package com.sylavel.newskit.downloads.scheduling

sealed class DownloadStatus {
    object Empty : DownloadStatus()
    sealed class Pending : DownloadStatus() {
        object Enqueued : Pending()
        object Blocked : Pending()
    }

    class Running(
        val progress: Float,
        val size: Long,
        val loaded: Long,
    ) : DownloadStatus()

    sealed class Finished : DownloadStatus() {
        class Failed(val error: String?) : Finished()
        object Succeeded : Finished()
        object Canceled : Finished()
        object NotEnoughSpace : Finished()
    }
}
