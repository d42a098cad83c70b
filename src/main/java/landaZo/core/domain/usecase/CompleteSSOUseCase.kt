/*
 * Completes single sign-on by sending the string parameter to the authorization repository. On
 * success, the returned user is saved locally before the response is mapped to its domain form.
 */
package landaZo.core.domain.usecase

import landaZo.common.internal.model.CompleteSSOResponse
import landaZo.core.data.mappers.RemoteMapper
import landaZo.core.data.mappers.toDomain
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.repository.AuthorizationRepository
import landaZo.core.data.repository.UserRepository
import landaZo.core.domain.base.BaseUseCase

@Suppress("WeakerAccess")
internal class CompleteSSOUseCase(
    private val authorizationRepository: AuthorizationRepository,
    private val userRepository: UserRepository
) : BaseUseCase<String, LandaZoResponse<CompleteSSOResponse?>>() {

    override suspend fun execute(params: String): LandaZoResponse<CompleteSSOResponse?> {
        // Every call passes "default" as the first argument; only params varies.
        val response = authorizationRepository.completeSSO("default", params)
        return when (response) {
            is LandaZoResponse.Success -> {
                userRepository.saveUser(response.data.user.toDomain())
                LandaZoResponse.Success(RemoteMapper.AuthMapper.codeBToDomain(response.data))
            }
            is LandaZoResponse.Error -> LandaZoResponse.Error(response.error)
        }
    }
}
