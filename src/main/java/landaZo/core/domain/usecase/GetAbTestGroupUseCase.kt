package landaZo.core.domain.usecase

import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.repository.AbTestGroupRepository
import landaZo.core.domain.usecase.configuration.GetConfigUseCase

internal class GetAbTestGroupUseCase(
    private val abTestGroupRepository: AbTestGroupRepository,
    private val getConfigUseCase: GetConfigUseCase
) {

    /**
     * Returns the ab test groups for the given post id,
     * requested with the ab test groups taken from the config.
     *
     * @param postId the defined article id
     * @return list of ab test groups, or an empty list on error
     */
    suspend fun getAbTestGroups(postId: String): List<*> {
        // Groups from the config are fetched on each call and sent along with the post id.
        return when (
            val abTestGroups = abTestGroupRepository.getAbTestGroups(
                postId = postId,
                abTestGroup = getConfigUseCase.getAbTestGroups()
            )
        ) {
            is LandaZoResponse.Success -> {
                abTestGroups.data
            }
            is LandaZoResponse.Error -> {
                // Callers cannot tell a failed request from a post that has no groups.
                listOf<Any?>()
            }
        }
    }
}
