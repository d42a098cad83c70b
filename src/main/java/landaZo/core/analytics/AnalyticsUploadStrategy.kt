package landaZo.core.analytics

/**
 * How cached analytics events reach the server: through WorkManager, or a coroutine fallback
 * where WorkManager is not available.
 */
internal interface AnalyticsUploadStrategy {
    fun scheduleUpload(postId: String)

    fun isUploadInProgress(): Boolean
}
