package landaZo.core.data.remote.datasource

import landaZo.core.data.mappers.RemoteMapper
import landaZo.core.data.remote.api.service.AuthorizationService
import landaZo.core.data.remote.api.service.UserService
import landaZo.core.data.remote.model.requests.MuteUserRequest

/**
 * Remote data source for user operations.
 *
 * Thin wrapper around [AuthorizationService] and [UserService].
 */
internal class UserRemoteDataSource(
    private val authorizationService: AuthorizationService,
    private val userService: UserService
) {

    /**
     * Loads user data.
     */
    suspend fun getUser(postId: String) =
        authorizationService.getUserAsync(postId)

    /**
     * Mutes a user.
     */
    suspend fun muteUser(postId: String, muteUserRequest: MuteUserRequest) {
        // The result of muteUserAsync is discarded, so callers learn only that the call completed.
        // postId and the request are passed through unchanged.
        userService.muteUserAsync(postId, muteUserRequest)
    }

    /**
     * Searches mention suggestions for [query].
     *
     * Only the `suggestions` of the response are mapped to the domain model.
     */
    suspend fun getUserMentions(
        postId: String,
        query: String,
        count: Int
    ) =
        userService.getUserMentionsAsync(postId, query, count)
            .suggestions
            .map { suggestion -> with(RemoteMapper) { suggestion.toDomain() } }
}
