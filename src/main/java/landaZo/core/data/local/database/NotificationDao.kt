/*
 * Room access to stored notifications: batch inserts that keep existing rows, a paged list with
 * the highest id first, read flags, and a full clear.
 */
package landaZo.core.data.local.database

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import landaZo.core.data.local.model.entity.NotificationEntity

@Dao
internal interface NotificationDao {
    /**
     * IGNORE keeps existing notifications unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAll(notifications: List<NotificationEntity>)

    /**
     * Looks up by notification_id, not by the id column that the paging query orders by. Returns
     * null if absent.
     */
    @Query("SELECT * FROM notifications where notification_id = :id LIMIT 1")
    suspend fun getNotificationById(id: String): NotificationEntity?

    @Query("SELECT * from notifications ORDER BY id DESC")
    fun getAllNotificationPaging(): PagingSource<Int, NotificationEntity>

    /**
     * Sets is_read only on rows with the given notification_id. Returns how many rows changed, 0
     * when none match.
     */
    @Query("UPDATE notifications SET is_read = 1 WHERE notification_id = :notificationId")
    suspend fun markAllNotificationAsRead(notificationId: String): Int

    /**
     * Marks every stored notification read.
     */
    @Query("UPDATE notifications SET is_read = 1")
    suspend fun markAllNotificationsAsRead()

    /**
     * Room invalidates open PagingSources when the table changes, so a showing list reloads empty.
     */
    @Query("DELETE FROM notifications")
    suspend fun clearAllNotifications()
}
