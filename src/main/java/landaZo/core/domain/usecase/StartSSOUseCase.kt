/*
 * Starts an SSO session for a spot and post after wiping local user state, then maps the server
 * reply to the public StartSSOResponse. It runs as a BaseUseCase taking InParams; repository
 * errors are passed on unchanged.
 */
package landaZo.core.domain.usecase

import landaZo.common.api.model.StartSSOResponse
import landaZo.core.data.mappers.RemoteMapper
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.repository.AuthorizationRepository
import landaZo.core.data.repository.NotificationsRepository
import landaZo.core.data.repository.UserRepository
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.exceptions.EmptyUserException

internal class StartSSOUseCase(
    private val authorizationRepository: AuthorizationRepository,
    private val userRepository: UserRepository,
    private val notificationsRepository: NotificationsRepository,
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val getUserUseCase: GetUserUseCase
) : BaseUseCase<StartSSOUseCase.InParams, LandaZoResponse<StartSSOResponse>>() {

    class InParams(
        val spotId: String,
        val postId: String,
        val secret: String?
    )

    override suspend fun execute(params: InParams): LandaZoResponse<StartSSOResponse> {
        /**
         * Clearing runs before the request, so the stored user, auth token and notifications are
         * gone even if startSSO fails.
         */
        clearUserData()
        /**
         * The result of this user fetch is ignored; only its side effects matter here.
         */
        getUserUseCase.execute(params.postId, true, false)
        return when (val response = authorizationRepository.startSSO(
            params.spotId, params.postId, params.secret
        )) {
            is LandaZoResponse.Success -> {
                // A non-empty secret means a user must come back: secret "abc" with user null
                // gives EmptyUserException, while a null or empty secret accepts a missing user.
                if (!params.secret.isNullOrEmpty() && response.data.user == null) {
                    return LandaZoResponse.Error(EmptyUserException())
                }

                LandaZoResponse.Success(RemoteMapper.AuthMapper.codeAToDomain(response.data))
            }
            is LandaZoResponse.Error -> LandaZoResponse.Error(response.error)
        }
    }

    private suspend fun clearUserData() {
        userRepository.clearUserData()
        sharedPreferencesProvider.removeAuthToken()
        notificationsRepository.clearNotifications()
    }
}
