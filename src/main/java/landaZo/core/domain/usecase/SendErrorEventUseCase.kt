/*
 * Sends an error event for a post through the analytics repository. Any exception is swallowed so
 * reporting cannot break the caller, and execute behaves identically.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.repository.AnalyticsRepository
import landaZo.core.domain.model.ErrorEvent

internal class SendErrorEventUseCase(
    private val analyticsRepository: AnalyticsRepository,
) {
    suspend fun sendErrorEvent(
        postId: String,
        errorEvent: ErrorEvent,
    ) {
        runCatching {
            analyticsRepository.sendErrorEvent(postId, errorEvent)
        }
    }

    /** The older screens' form of [sendErrorEvent]. */
    suspend fun execute(postId: String, errorEvent: ErrorEvent) = sendErrorEvent(postId, errorEvent)
}
