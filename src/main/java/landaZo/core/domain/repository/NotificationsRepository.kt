/*
 * Marks notifications read either in bulk or one at a time through suspend request calls, and
 * exposes the notification counter as LiveData. Observers cannot assume that a counter value is
 * present.
 */
package landaZo.core.domain.repository

import androidx.lifecycle.LiveData
import landaZo.core.data.remote.model.requests.MarkAsReadNotoficationRequest
import landaZo.core.data.remote.model.requests.ReadNotificationRequest
import landaZo.core.domain.model.NotificationCounter

internal interface NotificationsRepository {
    suspend fun markNotificationsAsRead(
        postId: String,
        request: MarkAsReadNotoficationRequest
    ): Result<Any>

    suspend fun markNotificationRead(
        postId: String,
        notificationRequest: ReadNotificationRequest
    ): Result<Any>

    /**
     * The LiveData value type is nullable, so observers must handle a null NotificationCounter.
     */
    fun observeNotifications(): LiveData<NotificationCounter?>
}
