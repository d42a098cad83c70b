/*
 * Declares the Room database. Five entity classes make up schema version 1, and no schema file is
 * exported. OWDatabase_Impl implements the five abstract DAO getters, building each DAO once.
 */
package landaZo.core.data.local.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import landaZo.core.data.local.model.entity.CommentEntity
import landaZo.core.data.local.model.entity.CommentViewStateEntity
import landaZo.core.data.local.model.entity.ConversationEntity
import landaZo.core.data.local.model.entity.NotificationEntity
import landaZo.core.data.local.model.entity.UserEntity

/**
 * The SDK's local store: conversations, their comments and view states, users and notifications.
 * DatabaseModule builds it with Room.databaseBuilder.
 */
@Database(
    entities = [
        CommentEntity::class,
        CommentViewStateEntity::class,
        ConversationEntity::class,
        NotificationEntity::class,
        UserEntity::class
    ],
    version = 1,
    exportSchema = false
)
/**
 * A converter declared on the database applies to every entity and DAO in it, not only to one
 * class.
 */
@TypeConverters(ContentTypeConverter::class)
internal abstract class OWDatabase : RoomDatabase() {
    abstract fun getNotificationDao(): NotificationDao

    abstract fun getConversationDao(): ConversationDao

    abstract fun getCommentDao(): CommentDao

    abstract fun getUserDao(): UserDao

    abstract fun getCommentViewStateDao(): CommentViewStateDao
}
