/*
 * Splits notification access: observing reads the local source, while marking notifications read
 * goes to the remote source.
 */
package landaZo.core.data.repository

import androidx.lifecycle.LiveData
import landaZo.core.data.remote.model.requests.MarkAsReadNotoficationRequest
import landaZo.core.data.remote.model.requests.ReadNotificationRequest
import landaZo.core.data.source.notifications.NotificationsDataSourceContract
import landaZo.core.domain.repository.NotificationsRepository

internal class NotificationsRepositoryImpl(
    private val local: NotificationsDataSourceContract.Local,
    private val remote: NotificationsDataSourceContract.Remote,
) : NotificationsRepository {

    /**
     * Hands back the local source's LiveData itself, so observers see whatever the local source
     * posts to it.
     */
    override fun observeNotifications(): LiveData<*> = local.getNotifications()

    override suspend fun markNotificationRead(
        postId: String,
        notificationRequest: ReadNotificationRequest,
    ) = remote.readNotification(postId, notificationRequest)

    /**
     * Unlike markNotificationRead, this discards the remote result and returns Unit.
     */
    override suspend fun markNotificationsAsRead(postId: String, request: MarkAsReadNotoficationRequest) {
        remote.markNotificationsAsRead(postId, request)
    }
}
