/*
 * Passes the post id and user id straight to the profile repository's follow call and returns its
 * response unchanged.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.repository.ProfileRepository

internal class FollowUseCase(
    private val profileRepository: ProfileRepository
) {
    suspend fun follow(
        params: FollowUseCase.InParams
    ): LandaZoResponse<Unit> {
        return profileRepository.follow(params.postId, params.userId)
    }

    class InParams(
        val postId: String,
        val userId: String
    )
}
