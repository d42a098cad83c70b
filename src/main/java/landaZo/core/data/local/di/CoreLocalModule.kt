/*
 * Dagger module that builds the local data sources, handing each one the shared preferences
 * provider, Room DAO or database it needs. Every parameter type must be bindable elsewhere in the
 * same component, or Dagger fails at compile time. None of the provider methods carry a scope
 * annotation, so each injection request calls the method again and gets a new object.
 */
package landaZo.core.data.local.di

import dagger.Module
import dagger.Provides
import landaZo.core.data.local.database.NotificationDao
import landaZo.core.data.local.database.OWDatabase
import landaZo.core.data.local.database.UserDao
import landaZo.core.data.local.datasource.AnalyticsLocalDataSource
import landaZo.core.data.local.datasource.AuthorizationLocalDataSource
import landaZo.core.data.local.datasource.ConfigLocalDataSource
import landaZo.core.data.local.datasource.NotificationsLocalDataSource
import landaZo.core.data.local.datasource.SdkStateDataSource
import landaZo.core.data.local.datasource.UserLocalDataSource
import landaZo.core.data.local.preferences.SharedPreferencesProvider

@Module
internal class CoreLocalModule {

    /**
     * The user source reads from both shared preferences and the Room user table, so it needs both
     * dependencies.
     */
    @Provides
    fun provideUserLocalDataSource(
        sharedPreferencesProvider: SharedPreferencesProvider,
        userDao: UserDao
    ): UserLocalDataSource = UserLocalDataSource(
        sharedPreferencesProvider = sharedPreferencesProvider,
        userDao = userDao
    )

    /**
     * Takes no dependencies, and because the method is unscoped, nothing stored in one instance is
     * visible through another.
     */
    @Provides
    fun provideAuthLocalDataSource(): AuthorizationLocalDataSource = AuthorizationLocalDataSource()

    @Provides
    fun provideConfigLocalDataSource(
        sharedPreferencesProvider: SharedPreferencesProvider
    ): ConfigLocalDataSource = ConfigLocalDataSource(
        sharedPreferencesProvider = sharedPreferencesProvider
    )

    @Provides
    fun provideSdkStateLocalDataSource(): SdkStateDataSource = SdkStateDataSource()

    @Provides
    fun provideAnalyticsLocalDataSource(
        provider: SharedPreferencesProvider
    ): AnalyticsLocalDataSource = AnalyticsLocalDataSource(
        preferencesProvider = provider
    )

    /**
     * Receives both the whole database and its notification DAO.
     */
    @Provides
    fun provideNotificationLocalDataSource(
        owDatabase: OWDatabase,
        notificationDao: NotificationDao
    ): NotificationsLocalDataSource = NotificationsLocalDataSource(
        owDatabase = owDatabase,
        notificationDao = notificationDao
    )
}
