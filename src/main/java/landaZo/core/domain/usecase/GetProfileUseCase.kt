package landaZo.core.domain.usecase

import landaZo.core.data.repository.ProfileRepository

internal class GetProfileUseCase(
    private val profileRepository: ProfileRepository
) {
    suspend fun getProfile(params: GetProfileUseCase.InParams): Any? {
        // The repository result is returned as is.
        return profileRepository.getProfile(params.postId, params.userId)
    }

    class InParams(
        val postId: String,
        val userId: String
    )
}
