/*
 * Builds the data-layer repositories and a few helper services. It passes each repository
 * constructor the remote and local data sources, preferences provider or other repository it
 * needs. Every provider here is @Singleton, so within the owning component each object is created
 * once, on first request, and then shared by every consumer. Dagger resolves each method's
 * parameters from other bindings, so the order of declaration has no effect. For example, the user
 * repository is built only after the authorization repository that it takes as an argument.
 */
package landaZo.core.data.repository.di

import dagger.Module
import dagger.Provides
import landaZo.core.data.errors.ErrorHandlerImpl
import landaZo.core.data.local.datasource.AnalyticsLocalDataSource
import landaZo.core.data.local.datasource.AuthorizationLocalDataSource
import landaZo.core.data.local.datasource.CommentLocalDataSource
import landaZo.core.data.local.datasource.ConfigLocalDataSource
import landaZo.core.data.local.datasource.ConversationLocalDataSource
import landaZo.core.data.local.datasource.NotificationsLocalDataSource
import landaZo.core.data.local.datasource.SdkStateDataSource
import landaZo.core.data.local.datasource.UserLocalDataSource
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.data.remote.datasource.AnalyticsRemoteDataSource
import landaZo.core.data.remote.datasource.AppealRemoteDataSource
import landaZo.core.data.remote.datasource.AuthorizationRemoteDataSource
import landaZo.core.data.remote.datasource.CommentRemoteDataSource
import landaZo.core.data.remote.datasource.ConfigRemoteDataSource
import landaZo.core.data.remote.datasource.ConversationRemoteDataSource
import landaZo.core.data.remote.datasource.NotificationsRemoteDataSource
import landaZo.core.data.remote.datasource.ProfileRemoteDataSource
import landaZo.core.data.remote.datasource.UserRemoteDataSource
import landaZo.core.data.repository.AnalyticsRepository
import landaZo.core.data.repository.AppealRepository
import landaZo.core.data.repository.AuthorizationRepository
import landaZo.core.data.repository.CommentRepository
import landaZo.core.data.repository.ConfigRepository
import landaZo.core.data.repository.ConfigValidationTimeHandler
import landaZo.core.data.repository.ConversationRepository
import landaZo.core.data.repository.NotificationsRepository
import landaZo.core.data.repository.ProfileRepository
import landaZo.core.data.repository.SdkStateRepository
import landaZo.core.data.repository.UserRepository
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.utils.CommentLabelsService
import landaZo.core.utils.CommentStyleParser
import landaZo.core.utils.CommentStyleService
import javax.inject.Singleton

@Module
internal class CoreRepositoryModule {

    /**
     * The return type is inferred, so the binding key is the concrete ConversationRepository
     * class. This repository also takes the CommentLocalDataSource and UserLocalDataSource
     * bindings that the comment and user repositories receive, so all three depend on whatever
     * those bindings yield.
     */
    @Provides
    @Singleton
    fun provideConversationRepository(
        sharedPreferencesProvider: SharedPreferencesProvider,
        conversationRemoteDataSource: ConversationRemoteDataSource,
        conversationLocalDataSource: ConversationLocalDataSource,
        commentLocalDataSource: CommentLocalDataSource,
        userLocalDataSource: UserLocalDataSource
    ) = ConversationRepository(
        sharedPreferencesProvider,
        conversationRemoteDataSource,
        conversationLocalDataSource,
        commentLocalDataSource,
        userLocalDataSource
    )

    @Provides
    @Singleton
    fun provideAuthorizationRepository(
        authorizationRemoteDataSource: AuthorizationRemoteDataSource,
        authorizationLocalDataSource: AuthorizationLocalDataSource
    ) = AuthorizationRepository(authorizationRemoteDataSource, authorizationLocalDataSource)

    @Provides
    @Singleton
    fun provideCommentRepository(
        sharedPreferencesProvider: SharedPreferencesProvider,
        commentRemoteDataSource: CommentRemoteDataSource,
        commentLocalDataSource: CommentLocalDataSource
    ) = CommentRepository(
        sharedPreferencesProvider,
        commentRemoteDataSource,
        commentLocalDataSource
    )

    @Provides
    @Singleton
    fun provideAnalyticsRepository(
        analyticsRemoteDataSource: AnalyticsRemoteDataSource,
        analyticsLocalDataSource: AnalyticsLocalDataSource
    ) = AnalyticsRepository(analyticsRemoteDataSource, analyticsLocalDataSource)

    /**
     * Dagger first obtains the singleton AuthorizationRepository and passes that same instance
     * here, so user and authorization code share one authorization repository.
     */
    @Provides
    @Singleton
    fun provideUserRepository(
        userRemoteDataSource: UserRemoteDataSource,
        userLocalDataSource: UserLocalDataSource,
        authorizationRepository: AuthorizationRepository
    ) = UserRepository(userRemoteDataSource, userLocalDataSource, authorizationRepository)

    /**
     * Because this is a singleton, the handler given to ConfigRepository below is the same
     * instance that every other injection site receives, so any timing state it keeps is shared.
     */
    @Provides
    @Singleton
    fun provideValidationTimeHandler() = ConfigValidationTimeHandler()

    @Provides
    @Singleton
    fun provideConfigRepository(
        localDataSource: ConfigLocalDataSource,
        remoteDataSource: ConfigRemoteDataSource,
        configValidationTimeHandler: ConfigValidationTimeHandler
    ): ConfigRepository = ConfigRepository(
        localDataSource,
        remoteDataSource,
        configValidationTimeHandler
    )

    @Provides
    @Singleton
    fun provideProfileRepository(remote: ProfileRemoteDataSource) = ProfileRepository(remote)

    @Provides
    @Singleton
    fun provideAppealRepository(appealRemoteDataSource: AppealRemoteDataSource) =
        AppealRepository(appealRemoteDataSource)

    @Provides
    @Singleton
    fun provideCommentLabelsService(): CommentLabelsService = CommentLabelsService()

    /**
     * Dagger keys this binding only by the declared return type, not the method name. Requesting
     * CommentStyleParser yields a CommentStyleService, and injecting CommentStyleService directly
     * finds no binding in this module.
     */
    @Provides
    @Singleton
    fun provideVotingService(): CommentStyleParser = CommentStyleService()

    @Provides
    @Singleton
    fun provideSdkStateRepository(sdkStateDataSource: SdkStateDataSource): SdkStateRepository =
        SdkStateRepository(sdkStateDataSource)

    /**
     * The return type is the ErrorHandler interface, so consumers must inject ErrorHandler;
     * ErrorHandlerImpl itself is not bound here.
     */
    @Provides
    @Singleton
    fun provideErrorHandler(): ErrorHandler = ErrorHandlerImpl()

    @Provides
    @Singleton
    fun provideNotificationsRepository(
        remoteDataSource: NotificationsRemoteDataSource,
        localDataSource: NotificationsLocalDataSource
    ): NotificationsRepository = NotificationsRepository(remoteDataSource, localDataSource)
}
