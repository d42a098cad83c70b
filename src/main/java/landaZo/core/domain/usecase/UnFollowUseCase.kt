/*
 * Unfollows a user in a post's context by passing both ids to the profile repository and returning
 * its result.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.repository.ProfileRepository

internal class UnFollowUseCase(
    private val profileRepository: ProfileRepository,
) {
    class InParams(
        val postId: String,
        val userId: String,
    )

    suspend fun unFollow(params: InParams) = profileRepository.unFollow(params.postId, params.userId)
}
