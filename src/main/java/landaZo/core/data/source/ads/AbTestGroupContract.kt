/*
 * Declares two contracts for A/B test data. Remote fetches the groups for a post id as a
 * LandaZoResponse of an untyped list. Local saves groups, AbTestData and a set of version strings,
 * reads the versions back and has a clear call. Every member suspends.
 */
package landaZo.core.data.source.ads

import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.LandaZoBaseDataSource
import landaZo.core.domain.model.AbTestData

internal interface AbTestGroupContract {
    interface Remote : LandaZoBaseDataSource {

        suspend fun fetchAbTestGroups(postId: String): LandaZoResponse<List<*>>
    }

    interface Local {

        suspend fun saveAbTestGroups(abTestGroups: List<*>?)

        suspend fun clearAbTestData()

        suspend fun saveAbTestData(abTestData: AbTestData?)

        suspend fun getAbTestVersions(): Set<String>

        /**
         * The versions are a Set, so saving a duplicate version string adds no extra entry.
         */
        suspend fun saveAbTestVersions(abTestVersions: Set<String>)
    }


}
