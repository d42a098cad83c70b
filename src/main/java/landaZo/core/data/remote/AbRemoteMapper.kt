/*
 * Converts the remote A/B payload into domain objects: AbDataMapper maps each abData entry through
 * AbTestGroupMapper, which copies testName and group into AbTestData, keeping order and count.
 */
package landaZo.core.data.remote

import landaZo.core.data.remote.model.AbDataRemote
import landaZo.core.data.remote.model.AbTestDataRemote
import landaZo.core.domain.model.AbTestData

object AbRemoteMapper {
    object AbTestGroupMapper {
        fun toDomain(abTestGroup: AbTestDataRemote): AbTestData {
            return AbTestData(
                abTestGroup.testName,
                abTestGroup.group
            )
        }
    }

    object AbDataMapper {
        fun toDomain(abDataRemote: AbDataRemote): List<AbTestData> = abDataRemote.abData.map {
            AbTestGroupMapper.toDomain(it)
        }
    }
}
