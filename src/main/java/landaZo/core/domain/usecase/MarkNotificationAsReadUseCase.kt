/*
 * Marks notifications for one entity and event type as read.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.remote.model.requests.MarkAsReadNotoficationRequest
import landaZo.core.domain.repository.NotificationsRepository

internal class MarkNotificationAsReadUseCase(private val notificationsRepository: NotificationsRepository) {
    data class InParam(val postId: String, val entityId: String, val eventType: String)

    suspend fun markAsRead(param: InParam) {
        /**
         * The request takes the event type first and the entity id second, the reverse of
         * InParam's field order.
         */
        notificationsRepository.markNotificationsAsRead(
            postId = param.postId,
            request = MarkAsReadNotoficationRequest(param.eventType, param.entityId)
        )
    }
}
