/*
 * Stores and updates user rows in the Room table UserEntity, with one write path that preserves
 * each user's online flag and another that writes the whole entity. upsertAllWithoutOnline feeds
 * the SQL upsert one user at a time. updateOnlineStatus rewrites the flag for the whole table from
 * a list of ids. Muting and clearing work directly on the table.
 */
package landaZo.core.data.local.database

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import landaZo.core.data.local.model.entity.UserEntity
import landaZo.core.data.local.model.entity.UserEntityWithoutOnline
import landaZo.core.data.remote.model.SSODataRemote

@Dao
internal interface UserDao {

    // Keeps the stored online status of an existing user; new users start as online.
    @Query(
        "INSERT OR REPLACE INTO UserEntity (" +
                "id, displayName, imageId, isAdmin, isModerator, registered, isCommunityModerator, isJournalist, isSuperAdmin, userName, tokenExpiration, ssoData, isOnline, ssoPrimaryKey, isMuted" +
                ") VALUES (:id, :displayName, :imageId, :isAdmin, :isModerator, :registered, :isCommunityModerator, :isJournalist, :isSuperAdmin, :userName, :tokenExpiration, :ssoData, (CASE WHEN EXISTS(SELECT 1 FROM UserEntity WHERE id = :id) THEN (SELECT isOnline FROM UserEntity WHERE id = :id) ELSE 1 END), :ssoPrimaryKey, :isMuted)"
    )
    /**
     * The CASE subquery runs before INSERT OR REPLACE swaps the row, so it still sees the old
     * isOnline. With no existing row the user gets 1.
     */
    suspend fun upsertUserWithoutOnline(
        id: String,
        displayName: String?,
        imageId: String?,
        isAdmin: Boolean,
        isJournalist: Boolean,
        isModerator: Boolean,
        isCommunityModerator: Boolean,
        isSuperAdmin: Boolean,
        registered: Boolean,
        userName: String?,
        tokenExpiration: Long?,
        ssoData: SSODataRemote?,
        ssoPrimaryKey: String?,
        isMuted: Boolean
    )

    /**
     * Issues one SQL statement per user, in list order. An empty list writes nothing.
     */
    suspend fun upsertAllWithoutOnline(
        users: List<UserEntityWithoutOnline>
    ){
        users.forEach { user ->
            upsertUserWithoutOnline(
                id = user.id,
                displayName = user.displayName,
                imageId = user.imageId,
                isAdmin = user.isAdmin,
                isJournalist = user.isJournalist,
                isModerator = user.isModerator,
                isCommunityModerator = user.isCommunityModerator,
                isSuperAdmin = user.isSuperAdmin,
                registered = user.registered,
                userName = user.userName,
                tokenExpiration = user.tokenExpiration,
                ssoData = user.ssoData,
                ssoPrimaryKey = user.ssoPrimaryKey,
                isMuted = user.isMuted
            )
        }
    }

    /**
     * Writes every field of the entity as given, unlike upsertUserWithoutOnline, which keeps the
     * stored isOnline.
     */
    @Upsert
    suspend fun upsert(user: UserEntity)

    @Upsert
    suspend fun upsertAll(users: List<UserEntity>)

    /**
     * Touches every row. For rows a, b, c and the list [b], b becomes 1 and a and c become 0. An
     * empty list marks everyone offline.
     */
    @Query(
        """
            UPDATE UserEntity
            SET isOnline = CASE WHEN id IN (:onlineUserIds) THEN 1 ELSE 0 END
        """
    )
    suspend fun updateOnlineStatus(onlineUserIds: List<String>)

    /**
     * Only ever sets the flag to 1. An unknown id changes nothing.
     */
    @Query("UPDATE UserEntity SET isMuted = 1 WHERE id = :userId")
    suspend fun mute(userId: String)

    @Query("DELETE from UserEntity")
    suspend fun clearAll()
}
