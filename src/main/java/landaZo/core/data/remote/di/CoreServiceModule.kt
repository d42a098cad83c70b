/*
 * Turns a single Retrofit instance into implementations of the API service interfaces through
 * Retrofit.create, with one function per interface. Each call returns a new implementation and the
 * module keeps no state. Every service shares the base URL, converter and OkHttp client of the
 * Retrofit passed in, so the choice between NetworkModule's two Retrofit instances decides which
 * client a service's requests use.
 */
package landaZo.core.data.remote.di

import retrofit2.Retrofit
import landaZo.core.data.remote.api.service.AnalyticsService
import landaZo.core.data.remote.api.service.AppealService
import landaZo.core.data.remote.api.service.AuthorizationService
import landaZo.core.data.remote.api.service.CommentService
import landaZo.core.data.remote.api.service.ConfigService
import landaZo.core.data.remote.api.service.ConversationService
import landaZo.core.data.remote.api.service.NotificationsService
import landaZo.core.data.remote.api.service.ProfileService
import landaZo.core.data.remote.api.service.UserService

/**
 * DI module that creates the Retrofit API services
 */
internal class CoreServiceModule {

    // region API Services

    fun provideConfigService(retrofit: Retrofit): ConfigService =
        retrofit.create(ConfigService::class.java)

    fun provideConversationService(retrofit: Retrofit): ConversationService =
        retrofit.create(ConversationService::class.java)

    /**
     * Both the authorization and the user data sources in CoreRemoteModule take this service.
     */
    fun provideAuthorizationService(retrofit: Retrofit): AuthorizationService =
        retrofit.create(AuthorizationService::class.java)

    fun provideCommentService(retrofit: Retrofit): CommentService =
        retrofit.create(CommentService::class.java)

    fun provideAnalyticsService(retrofit: Retrofit): AnalyticsService =
        retrofit.create(AnalyticsService::class.java)

    fun provideProfileService(retrofit: Retrofit): ProfileService =
        retrofit.create(ProfileService::class.java)

    fun provideAppealService(retrofit: Retrofit): AppealService =
        retrofit.create(AppealService::class.java)

    fun provideNotificationService(retrofit: Retrofit): NotificationsService =
        retrofit.create(NotificationsService::class.java)

    /**
     * UserRemoteDataSource uses this service for muting and for mention search.
     */
    fun provideUserService(retrofit: Retrofit): UserService =
        retrofit.create(UserService::class.java)

    // endregion
}
