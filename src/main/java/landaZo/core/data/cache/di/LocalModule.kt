/*
 * A hand-written factory for the local data sources. Each provide method builds a new instance
 * from the dependencies passed in, so the module holds no state and caches nothing. A caller that
 * needs one shared instance must keep the first result. Most sources are built from
 * SharedPreferencesProvider; the comment source takes GetUserIdUseCase, and the authorization
 * source takes nothing.
 */
package landaZo.core.data.cache.di

import landaZo.core.data.cache.datasource.AbTestGroupLocalDataSource
import landaZo.core.data.cache.datasource.AdsLocalDataSource
import landaZo.core.data.cache.datasource.AuthorizationLocalDataSource
import landaZo.core.data.cache.datasource.ConfigLocalDataSource
import landaZo.core.data.cache.datasource.UserLocalDataSource
import landaZo.core.data.cache.service.CommentLocalDataSource
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.domain.usecase.GetUserIdUseCase

internal class LocalModule {

    fun provideAuthorizationLocalDataSource(): AuthorizationLocalDataSource =
        AuthorizationLocalDataSource()

    /**
     * The comment source depends on the user-id use case rather than on preferences.
     */
    fun provideCommentLocalDataSource(getUserIdUseCase: GetUserIdUseCase): CommentLocalDataSource =
        CommentLocalDataSource(getUserIdUseCase)

    fun provideUserLocalDataSource(sharedPreferencesProvider: SharedPreferencesProvider): UserLocalDataSource =
        UserLocalDataSource(sharedPreferencesProvider)

    fun provideConfigLocalDataSource(sharedPreferencesProvider: SharedPreferencesProvider): ConfigLocalDataSource =
        ConfigLocalDataSource(sharedPreferencesProvider)

    /**
     * Each call yields a new AdsLocalDataSource with its own empty in-memory cache, so two
     * instances can hold different cached configs over the same preferences.
     */
    fun provideAdsLocalDataSource(sharedPreferencesProvider: SharedPreferencesProvider): AdsLocalDataSource =
        AdsLocalDataSource(sharedPreferencesProvider)

    fun provideAbTestGroupLocalDataSource(sharedPreferencesProvider: SharedPreferencesProvider): AbTestGroupLocalDataSource =
        AbTestGroupLocalDataSource(sharedPreferencesProvider)
}
