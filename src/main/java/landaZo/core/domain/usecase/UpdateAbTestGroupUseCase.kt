/*
 * Persists an A/B test group by passing it straight to the repository's save call, with no checks.
 */
package landaZo.core.domain.usecase

import landaZo.core.domain.model.AbTestData
import landaZo.core.domain.repository.AbTestGroupsRepository

internal class UpdateAbTestGroupUseCase(
    private val abTestGroupsRepository: AbTestGroupsRepository
) {
    suspend fun updateAbTestGroup(abTestGroup: AbTestData) {
        abTestGroupsRepository.saveAbTestGroup(abTestGroup)
    }
}
