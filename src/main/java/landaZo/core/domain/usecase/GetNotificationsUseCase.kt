/*
 * Requests one page of notifications for a post through the repository's mark-read call,
 * defaulting to the first 16 entries, and returns the repository's result unchanged.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.remote.model.requests.ReadNotificationRequest
import landaZo.core.domain.repository.NotificationsRepository

internal class GetNotificationsUseCase(
    private val notificationsRepository: NotificationsRepository
) {
    suspend fun getNotifications(params: InParams) = notificationsRepository.markNotificationRead(
        postId = params.postId,
        notificationRequest = ReadNotificationRequest(
            offset = params.offset,
            count = params.count
        )
    )

    data class InParams(
        val postId: String,
        val offset: Int = 0,
        val count: Int = 16
    )
}
