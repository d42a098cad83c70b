/*
 * Wipes the local session on logout. It first marks the login status as LOGOUT, then removes the
 * stored auth token and clears user, notification and analytics data. The calls are awaited one
 * after another, so if one throws, the steps after it do not run.
 */
package landaZo.core.domain.usecase

import landaZo.common.internal.model.LoginStatus
import landaZo.core.data.repository.AnalyticsRepository
import landaZo.core.data.repository.AuthorizationRepository
import landaZo.core.data.repository.NotificationsRepository
import landaZo.core.data.repository.UserRepository
import landaZo.core.data.local.preferences.SharedPreferencesProvider

internal class ResetLocalSessionDataUseCase(private val sharedPreferencesProvider: SharedPreferencesProvider,
                                            private val authorizationRepository: AuthorizationRepository,
                                            private val userRepository: UserRepository,
                                            private val notificationsRepository: NotificationsRepository,
                                            private val analyticsRepository: AnalyticsRepository) {

    suspend fun execute() {
        // The login status is updated before any stored data is cleared.
        authorizationRepository.updateLoginStatus(LoginStatus.LOGOUT)
        sharedPreferencesProvider.removeAuthToken()
        userRepository.clearUserData()
        notificationsRepository.clearNotifications()
        analyticsRepository.clearAnalyticsData()
    }

}
