/*
 * Turns one Retrofit instance into the core API service clients. Each provide method asks Retrofit
 * to build an implementation of one service interface, so all eight services share that instance's
 * base URL, client and converters. The methods keep no state and can be called in any order.
 */
package landaZo.core.data.api.di

import retrofit2.Retrofit

import landaZo.core.data.remote.api.service.AnalyticsService
import landaZo.core.data.remote.api.service.AppealService
import landaZo.core.data.remote.api.service.AuthorizationService
import landaZo.core.data.remote.api.service.CommentService
import landaZo.core.data.remote.api.service.ConfigService
import landaZo.core.data.remote.api.service.ConversationService
import landaZo.core.data.remote.api.service.NotificationsService
import landaZo.core.data.remote.api.service.ProfileService

internal class CoreServiceModule : ServiceModule() {

    /**
     * Retrofit.create returns a new proxy on each call and nothing is kept here, so callers that
     * want one shared client must keep the result themselves.
     */
    fun provideConfigService(retrofit: Retrofit): ConfigService {
        return retrofit.create(ConfigService::class.java)
    }

    fun provideConversationService(retrofit: Retrofit): ConversationService {
        return retrofit.create(ConversationService::class.java)
    }

    fun provideAuthorizationService(retrofit: Retrofit): AuthorizationService {
        return retrofit.create(AuthorizationService::class.java)
    }

    fun provideCommentService(retrofit: Retrofit): CommentService {
        return retrofit.create(CommentService::class.java)
    }

    fun provideAnalyticsService(retrofit: Retrofit): AnalyticsService {
        return retrofit.create(AnalyticsService::class.java)
    }

    fun provideProfileService(retrofit: Retrofit): ProfileService {
        return retrofit.create(ProfileService::class.java)
    }

    fun provideAppealService(retrofit: Retrofit): AppealService {
        return retrofit.create(AppealService::class.java)
    }

    fun provideNotificationService(retrofit: Retrofit): NotificationsService {
        return retrofit.create(NotificationsService::class.java)
    }
}
