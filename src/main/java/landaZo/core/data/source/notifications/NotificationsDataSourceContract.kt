/*
 * Declares notification access in two halves. Local exposes notifications as LiveData, and Remote
 * reads one notification and marks notifications as read for a post.
 */
package landaZo.core.data.source.notifications

import androidx.lifecycle.LiveData
import landaZo.core.data.remote.model.requests.MarkAsReadNotoficationRequest
import landaZo.core.data.remote.model.requests.ReadNotificationRequest
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.LandaZoBaseDataSource

internal interface NotificationsDataSourceContract {
    interface Local {

        /**
         * The LiveData's value type is a star projection, so observers must cast values before
         * use.
         */
        fun getNotifications(): LiveData<*>
    }

    interface Remote : LandaZoBaseDataSource {

        suspend fun readNotification(
            postId: String?,
            notificationRequest: ReadNotificationRequest?
        ): LandaZoResponse<*>

        /**
         * Both remote calls accept a null post id and a null request, and both return an untyped
         * LandaZoResponse.
         */
        suspend fun markNotificationsAsRead(
            postId: String?,
            request: MarkAsReadNotoficationRequest?
        ): LandaZoResponse<*>

    }
}
