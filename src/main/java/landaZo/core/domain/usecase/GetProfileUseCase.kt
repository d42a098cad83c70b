/*
 * Fetches a user's profile by passing the post id and user id straight to the profile repository
 * and returning its response unchanged.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.repository.ProfileRepository
import landaZo.core.domain.model.Profile

internal class GetProfileUseCase(
    private val profileRepository: ProfileRepository
) {
    suspend fun getProfile(params: GetProfileUseCase.InParams): LandaZoResponse<Profile> {
        return profileRepository.getProfile(params.postId, params.userId)
    }

    class InParams(
        val postId: String,
        val userId: String
    )
}
