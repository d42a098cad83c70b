/*
 * Serves notifications as a paged stream that reads from the local store while a remote mediator
 * loads more pages from the server. Read-state changes go to the server first and are then applied
 * to the local copy, and the server's unread total is returned. Lookup by id and clearing use only
 * the local store. Resetting unseen uses only the server.
 */
package landaZo.core.data.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import landaZo.core.data.local.datasource.NotificationsLocalDataSource
import landaZo.core.data.mappers.toDomain
import landaZo.core.data.pagingsource.NotificationMediator
import landaZo.core.data.remote.datasource.NotificationsRemoteDataSource
import landaZo.core.data.remote.model.requests.MarkAsReadRequest
import landaZo.core.data.remote.model.responses.TotalUnreadNotificationsResponse
import landaZo.core.domain.model.Notification

internal class NotificationsRepository(
    private val remoteDataSource: NotificationsRemoteDataSource,
    private val localDataSource: NotificationsLocalDataSource
) {
    @OptIn(ExperimentalPagingApi::class)
    fun getNotificationsFlow(): Flow<PagingData<Notification>> {
        // A new local paging source is built each time the old one is invalidated. Each page holds
        // 30 items, and the next page starts loading when 30 items remain unread.
        return Pager(
            config = PagingConfig(pageSize = 30, prefetchDistance = 30, initialLoadSize = 30),
            remoteMediator = NotificationMediator(
                remoteDataSource = remoteDataSource,
                localDataSource = localDataSource
            ),
            pagingSourceFactory = {
                localDataSource.getNotificationsPagingSource()
            }
        ).flow.map {
            // This inner map is the PagingData map, so each stored row is turned into a domain
            // model as its page loads.
            it.map { notification ->
                notification.toDomain()
            }
        }
    }

    suspend fun markNotificationsAsRead(notificationId: String): TotalUnreadNotificationsResponse {
        // The server is called first. If that call throws, the local row stays unread and nothing
        // is returned.
        val result = remoteDataSource.markNotificationAsRead(MarkAsReadRequest(listOf(notificationId)))
        localDataSource.markNotificationAsRead(notificationId)
        return result
    }

    suspend fun markAllNotificationsAsRead(): TotalUnreadNotificationsResponse {
        // The local update runs only after the server call succeeds, so the cache never marks
        // items read that the server has not.
        val result = remoteDataSource.markAllNotificationsAsRead()
        localDataSource.markAllNotificationsAsRead()
        return result
    }

    suspend fun resetUnseen() {
        remoteDataSource.resetUnseen()
    }

    suspend fun getNotificationById(notificationId: String): Notification? {
        // Returns null when the notification is not cached locally. There is no fallback to the
        // server.
        return localDataSource.getNotificationById(notificationId)?.toDomain()
    }

    suspend fun clearNotifications() {
        localDataSource.clearAllNotifications()
    }
}
