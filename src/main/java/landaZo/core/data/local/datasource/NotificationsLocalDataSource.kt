/*
 * Keeps notifications in the local database. A paging source feeds a paged list, and the other
 * methods insert, look up, mark as read or wipe rows. Every call goes straight to the DAO, except
 * clearAndInsert, which groups its steps in a transaction.
 */
package landaZo.core.data.local.datasource

import androidx.paging.PagingSource
import androidx.room.withTransaction
import landaZo.core.data.local.database.NotificationDao
import landaZo.core.data.local.database.OWDatabase
import landaZo.core.data.local.model.entity.NotificationEntity

internal class NotificationsLocalDataSource(
    private val owDatabase: OWDatabase,
    private val notificationDao: NotificationDao,
) {
    fun getNotificationsPagingSource(): PagingSource<Int, NotificationEntity> =
        notificationDao.getAllNotificationPaging()

    suspend fun insertAll(notifications: List<NotificationEntity>) {
        notificationDao.insertAll(notifications)
    }

    suspend fun markNotificationAsRead(notificationId: String) {
        notificationDao.markAllNotificationAsRead(notificationId)
    }

    suspend fun markAllNotificationsAsRead() {
        notificationDao.markAllNotificationsAsRead()
    }

    suspend fun clearAllNotifications() {
        notificationDao.clearAllNotifications()
    }

    suspend fun getNotificationById(id: String): NotificationEntity? = notificationDao.getNotificationById(id)

    /**
     * The wipe and the insert share one transaction, so they commit together and the paging source
     * never sees an empty table between them. If the insert throws, the wipe is rolled back. When
     * clear is false, this only appends.
     */
    suspend fun clearAndInsert(notifications: List<NotificationEntity>, clear: Boolean) {
        owDatabase.withTransaction {
            if (clear)
                clearAllNotifications()

            insertAll(notifications)
        }
    }
}
