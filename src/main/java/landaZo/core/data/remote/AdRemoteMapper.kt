/*
 * Converts the remote ad-configuration and A/B-test models into their domain counterparts. Mapping
 * is nested: AdConfigMapper hands each tag to AdTagMapper, which hands its size to
 * AdTagSizeMapper, while AbDataMapper hands each test entry to AbTestGroupMapper. All mappers are
 * stateless singletons with pure field copies, except that the config gets a creation timestamp at
 * the moment it is mapped.
 */
package landaZo.core.data.remote

import landaZo.core.data.remote.model.AbDataRemote
import landaZo.core.data.remote.model.AbTestDataRemote
import landaZo.core.data.remote.model.AdConfigRemote
import landaZo.core.data.remote.model.AdTagRemote
import landaZo.core.data.remote.model.AdTagSizeRemote
import landaZo.core.domain.model.AbTestData
import landaZo.core.domain.model.AdConfig
import landaZo.core.domain.model.AdTag
import landaZo.core.domain.model.AdTagSize

object AdRemoteMapper {
    object AdConfigMapper {
        /**
         * A null remote tag list stays null rather than becoming empty, and createdAt is the
         * device clock in epoch milliseconds when mapping runs, not a value sent by the server.
         */
        fun mapAdConfig(adConfigRemote: AdConfigRemote) = AdConfig(
            geo = adConfigRemote.geo,
            monetizationId = adConfigRemote.monetizationId,
            success = adConfigRemote.success,
            tags = adConfigRemote.tags?.map { AdTagMapper.mapAdTag(it) },
            createdAt = System.currentTimeMillis()
        )
    }

    object AdTagMapper {
        /**
         * A null remote size maps to a null domain size.
         */
        fun mapAdTag(adTagRemote: AdTagRemote) = AdTag(
            code = adTagRemote.code,
            component = adTagRemote.component,
            id = adTagRemote.id,
            name = adTagRemote.name,
            server = adTagRemote.server,
            size = adTagRemote.size?.let { AdTagSizeMapper.mapAdTagSize(it) },
            type = adTagRemote.type
        )
    }

    object AdTagSizeMapper {
        /**
         * Arguments are positional, so width must stay first and height second to match the
         * AdTagSize constructor.
         */
        fun mapAdTagSize(adTagSize: AdTagSizeRemote) = AdTagSize(
            adTagSize.width,
            adTagSize.height
        )
    }

    object AbDataMapper {
        /**
         * Produces one AbTestData per remote entry in the same order, with no filtering of
         * duplicates.
         */
        fun mapAbTests(abDataRemote: AbDataRemote) = abDataRemote.abData.map {
            AbTestGroupMapper.mapAbTestGroup(it)
        }
    }

    object AbTestGroupMapper {
        fun mapAbTestGroup(abTestGroup: AbTestDataRemote) = AbTestData(
            abTestGroup.testName,
            abTestGroup.group
        )
    }
}
