/*
 * Wraps NotificationsService for the user's notifications; no post id is passed, so every request
 * carries the service's "default" x-post-id header.
 */
package landaZo.core.data.remote.datasource

import landaZo.core.data.remote.api.service.NotificationsService
import landaZo.core.data.remote.model.requests.MarkAsReadRequest

internal class NotificationsRemoteDataSource(private val apiService: NotificationsService) {

    /**
     * A null offset or count leaves that query parameter out of the request.
     */
    suspend fun getUserNotifications(
        offset: Int?,
        count: Int?
    ) = apiService.getNotificationsAsync(
        offset = offset,
        count = count
    )

    suspend fun markNotificationAsRead(
        markAsReadRequest: MarkAsReadRequest
    ) = apiService.markNotificationsAsReadAsync(
        request = markAsReadRequest
    )

    suspend fun markAllNotificationsAsRead() = apiService.markAllNotificationsAsReadAsync()

    suspend fun resetUnseen() {
        apiService.resetUnseenAsync()
    }
}
