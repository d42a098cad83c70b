/*
 * Builds each remote data source by wrapping the API service instances the caller supplies. The
 * authorization data source also takes the shared preferences provider, and the user data source
 * takes two services. Nothing is cached here, so every call creates a new data source, and any
 * scoping is up to whoever calls these functions. The service types are the ones CoreServiceModule
 * creates from a Retrofit instance, so a data source's requests go through whichever OkHttp client
 * that Retrofit was built with.
 */
package landaZo.core.data.remote.di

import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.data.remote.api.service.AnalyticsService
import landaZo.core.data.remote.api.service.AppealService
import landaZo.core.data.remote.api.service.AuthorizationService
import landaZo.core.data.remote.api.service.CommentService
import landaZo.core.data.remote.api.service.ConfigService
import landaZo.core.data.remote.api.service.ConversationService
import landaZo.core.data.remote.api.service.NotificationsService
import landaZo.core.data.remote.api.service.ProfileService
import landaZo.core.data.remote.api.service.UserService
import landaZo.core.data.remote.datasource.AnalyticsRemoteDataSource
import landaZo.core.data.remote.datasource.AppealRemoteDataSource
import landaZo.core.data.remote.datasource.AuthorizationRemoteDataSource
import landaZo.core.data.remote.datasource.CommentRemoteDataSource
import landaZo.core.data.remote.datasource.ConfigRemoteDataSource
import landaZo.core.data.remote.datasource.ConversationRemoteDataSource
import landaZo.core.data.remote.datasource.NotificationsRemoteDataSource
import landaZo.core.data.remote.datasource.ProfileRemoteDataSource
import landaZo.core.data.remote.datasource.UserRemoteDataSource

/**
 * Provides the remote data sources built on top of the API services.
 */
@Suppress("TooManyFunctions")
internal class CoreRemoteModule {

    // region Data sources

    fun provideConversationRemoteDataSource(
        conversationService: ConversationService
    ): ConversationRemoteDataSource =
        ConversationRemoteDataSource(conversationService)

    /**
     * This is the only data source here that needs the shared preferences provider as well as its
     * service, so both must be available when it is built.
     */
    fun provideAuthorizationRemoteDataSource(
        authorizationService: AuthorizationService,
        sharedPreferencesProvider: SharedPreferencesProvider
    ): AuthorizationRemoteDataSource =
        AuthorizationRemoteDataSource(authorizationService, sharedPreferencesProvider)

    /**
     * A new CommentRemoteDataSource is created around the given service on each call.
     */
    fun provideCommentRemoteDataSource(
        commentService: CommentService
    ): CommentRemoteDataSource =
        CommentRemoteDataSource(commentService)

    fun provideAnalyticsRemoteDataSource(
        analyticsService: AnalyticsService
    ): AnalyticsRemoteDataSource =
        AnalyticsRemoteDataSource(analyticsService)

    /**
     * Both services are required: getUser goes through the authorization service, while muting and
     * mention search go through the user service.
     */
    fun provideUserRemoteDataSource(
        authorizationService: AuthorizationService,
        userService: UserService
    ): UserRemoteDataSource =
        UserRemoteDataSource(authorizationService, userService)

    /**
     * Like the other single-service functions here, this one passes the service straight to the
     * constructor.
     */
    fun provideProfileRemoteDataSource(
        profileService: ProfileService
    ): ProfileRemoteDataSource =
        ProfileRemoteDataSource(profileService)

    fun provideConfigRemoteDataSource(
        configService: ConfigService
    ): ConfigRemoteDataSource =
        ConfigRemoteDataSource(configService)

    /**
     * A new appeal data source is created on each call and is not cached.
     */
    fun provideAppealRemoteDataSource(
        appealService: AppealService
    ): AppealRemoteDataSource =
        AppealRemoteDataSource(appealService)

    /**
     * Wraps the notifications service in a new data source on each call.
     */
    fun provideNotificationRemoteDataSource(
        notificationsService: NotificationsService
    ): NotificationsRemoteDataSource =
        NotificationsRemoteDataSource(notificationsService)

    // endregion
}
