/*
 * Fetches the user for a post id through AuthorizationService and maps it to the domain User,
 * turning any Exception into an error response.
 */
package landaZo.core.data.remote.datasource

import landaZo.core.data.remote.api.service.AuthorizationService
import landaZo.core.data.remote.RemoteMapper
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.user.UserDataSourceContract
import landaZo.core.domain.model.User

class UserRemoteDataSourceImpl(private val authorizationService: AuthorizationService) :
    UserDataSourceContract.Remote {

    override suspend fun getUser(postId: String): LandaZoResponse<User?> {
        return try {
            val response = authorizationService.getUser(postId)
            // A null service response becomes Success(null), so a missing user is kept apart from
            // a failed request.
            val user = response?.let { RemoteMapper.UserMapper.map(it) }
            return LandaZoResponse.Success(user)
        } catch (exception: Exception) {
            exception.toErrorResponse()
        }
    }
}
