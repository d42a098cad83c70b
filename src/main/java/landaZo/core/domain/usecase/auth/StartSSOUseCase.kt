package landaZo.core.domain.usecase.auth

import landaZo.common.api.model.StartSSOResponse
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.data.mappers.RemoteMapper.AuthMapper.codeAToDomain
import landaZo.core.data.repository.AuthorizationRepository
import landaZo.core.data.repository.NotificationsRepository
import landaZo.core.data.repository.UserRepository
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.UseCaseParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.domain.errors.exceptions.SSOUserNullException
import landaZo.core.domain.usecase.user.GetUserUseCase
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

/**
 * Start SSO flow: clears local auth data, refreshes the user and starts SSO on the server
 */
internal class StartSSOUseCase(
    private val authorizationRepository: AuthorizationRepository,
    private val userRepository: UserRepository,
    private val notificationsRepository: NotificationsRepository,
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val getUserUseCase: GetUserUseCase,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger
) : BaseUseCase<
    StartSSOUseCase.InParams,
    StartSSOResponse
    >(
    dispatcher.io,
    errorHandler,
    owLogger
) {

    data class InParams(
        val spotId: String,
        val postId: String,
        val secret: String?
    ) : UseCaseParams

    override suspend fun invoke(params: InParams): StartSSOResponse {
        // Clearing comes first so the refreshed user and the SSO start do not reuse the previous
        // session's user data, token or notifications.
        clearAuthData()
        val getUserParams = GetUserUseCase.InParams(
            postId = params.postId,
            forceFetchFromRemote = true,
            saveLocally = true
        )
        // The user is force-refreshed and stored before SSO starts on the server: with no local
        // user, a use case running meanwhile (the SSO calls' analytics events read the config,
        // which reads the user) would fetch a guest whose save could land after the SSO user's.
        getUserUseCase.invoke(params = getUserParams)
        val remoteModel = authorizationRepository.startSSO(
            spotId = params.spotId,
            postId = params.postId,
            secret = params.secret
        )
        // The missing-user check applies only when a non-empty secret was passed; with a null or
        // empty secret, a null user is accepted and still mapped.
        if (!params.secret.isNullOrEmpty() && remoteModel.user == null) {
            throw SSOUserNullException()
        }
        return codeAToDomain(remoteModel)
    }

    private suspend fun clearAuthData() {
        userRepository.clearUserData()
        sharedPreferencesProvider.removeAuthToken()
        notificationsRepository.clearNotifications()
    }
}
