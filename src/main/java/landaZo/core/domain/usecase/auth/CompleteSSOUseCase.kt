/*
 * Finishes an SSO flow by sending codeB to the authorization repository, converting the returned
 * user to the domain model and storing it, then handing the whole response to a mapper for the
 * caller. The base class is given the io dispatcher.
 */
package landaZo.core.domain.usecase.auth

import landaZo.common.internal.model.CompleteSSOResponse
import landaZo.core.data.mappers.RemoteMapper
import landaZo.core.data.mappers.toDomain
import landaZo.core.data.repository.AuthorizationRepository
import landaZo.core.data.repository.UserRepository
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.UseCaseParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

internal class CompleteSSOUseCase(
    private val authorizationRepository: AuthorizationRepository,
    private val userRepository: UserRepository,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger
) :
    BaseUseCase<CompleteSSOUseCase.InParams, CompleteSSOResponse>(dispatcher.io, errorHandler, owLogger) {

    data class InParams(val codeB: String) : UseCaseParams

    override suspend operator fun invoke(params: InParams): CompleteSSOResponse {
        // The first argument is a fixed literal; only codeB comes from the caller.
        val response = authorizationRepository.completeSSO("default", params.codeB)
        val user = response.user.toDomain()
        // The user is saved before mapping, so if saveUser throws, no response reaches the caller;
        // the stored user comes from response.user, while the returned value is built from the
        // full response.
        userRepository.saveUser(user)
        return RemoteMapper.AuthMapper.codeBToDomain(response)
    }

}
