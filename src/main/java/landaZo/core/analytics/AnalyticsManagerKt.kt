@file:JvmName("AnalyticsManagerKt")

package landaZo.core.analytics

import landaZo.core.analytics.AnalyticsManagerImpl.Companion.ANALYTIC_EVENTS_UPLOAD_MAXIMUM
import landaZo.core.analytics.AnalyticsManagerImpl.Companion.ANALYTIC_EVENTS_UPLOAD_MINIMUM

/**
 * Choose which part of the data to upload, based on set limits.
 */
internal fun <T> List<T>.getBatchForUpload(): List<T> =
    when {
        // For example, 9 items give none, 30 give all 30, and 80 give the first 50.
        size < ANALYTIC_EVENTS_UPLOAD_MINIMUM -> emptyList()
        size in ANALYTIC_EVENTS_UPLOAD_MINIMUM..ANALYTIC_EVENTS_UPLOAD_MAXIMUM -> this // take all
        else -> this.take(ANALYTIC_EVENTS_UPLOAD_MAXIMUM) // take up to the maximum
    }
