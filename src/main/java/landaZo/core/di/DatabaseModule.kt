/*
 * Creates the SDK's single Room database and exposes its DAOs as bindings, each taken from that
 * one OWDatabase. As an object module, its providers are called without a module instance.
 */
package landaZo.core.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import landaZo.core.data.local.database.CommentDao
import landaZo.core.data.local.database.CommentViewStateDao
import landaZo.core.data.local.database.ConversationDao
import landaZo.core.data.local.database.NotificationDao
import landaZo.core.data.local.database.OWDatabase
import landaZo.core.data.local.database.UserDao
import javax.inject.Singleton

@Module
internal object DatabaseModule {

    @Singleton
    @Provides
    fun provideDatabase(context: Context): OWDatabase =
        Room.databaseBuilder(context, OWDatabase::class.java, "ow.sdk.database.sqlite")
            .fallbackToDestructiveMigration()
            .build()

    @Singleton
    @Provides
    fun provideNotificationsDao(database: OWDatabase): NotificationDao =
        database.getNotificationDao()

    @Singleton
    @Provides
    fun provideConversationDao(database: OWDatabase): ConversationDao =
        database.getConversationDao()

    @Singleton
    @Provides
    fun provideConversationCommentDao(database: OWDatabase): CommentDao = database.getCommentDao()

    @Singleton
    @Provides
    fun provideConversationUserDao(database: OWDatabase): UserDao = database.getUserDao()

    /**
     * This provider is unscoped, unlike the others, so each injection calls
     * getCommentViewStateDao() again.
     */
    @Provides
    fun provideCommentViewStateDao(database: OWDatabase): CommentViewStateDao =
        database.getCommentViewStateDao()
}
