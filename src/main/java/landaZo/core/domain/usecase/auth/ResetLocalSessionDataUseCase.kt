/*
 * Clears local session state: it marks the login status as LOGOUT, removes the stored auth token,
 * and clears user, notification and analytics data from their repositories. LogoutUseCase calls it
 * after the remote logout.
 */
package landaZo.core.domain.usecase.auth

import landaZo.common.internal.model.LoginStatus
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.data.repository.AnalyticsRepository
import landaZo.core.data.repository.AuthorizationRepository
import landaZo.core.data.repository.NotificationsRepository
import landaZo.core.data.repository.UserRepository
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.EmptyParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

class ResetLocalSessionDataUseCase internal constructor(
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val authorizationRepository: AuthorizationRepository,
    private val userRepository: UserRepository,
    private val notificationsRepository: NotificationsRepository,
    private val analyticsRepository: AnalyticsRepository,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger
) : BaseUseCase<EmptyParams, Unit>(dispatcher.io, errorHandler, owLogger) {

    override suspend operator fun invoke(params: EmptyParams) {
        // The status is set first, so if a later step throws, the login status already reads
        // LOGOUT while data from that step onward may remain.
        authorizationRepository.updateLoginStatus(LoginStatus.LOGOUT)
        sharedPreferencesProvider.removeAuthToken()
        userRepository.clearUserData()
        notificationsRepository.clearNotifications()
        analyticsRepository.clearAnalyticsData()
    }
}
