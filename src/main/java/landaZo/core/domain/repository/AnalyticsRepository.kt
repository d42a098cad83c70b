/*
 * Reports either an ErrorEvent or an Event tagged with an AnalyticsEventType for a post. Both are
 * suspend calls whose Result<Any> callers can only check for success or failure.
 */
package landaZo.core.domain.repository

import landaZo.common.analytics.AnalyticsEventType
import landaZo.common.model.Event
import landaZo.core.domain.model.ErrorEvent

internal interface AnalyticsRepository {
    suspend fun trackError(
        postId: String,
        event: ErrorEvent
    ): Result<Any>

    suspend fun trackEvent(
        postId: String,
        event: Event,
        type: AnalyticsEventType
    ): Result<Any>
}
