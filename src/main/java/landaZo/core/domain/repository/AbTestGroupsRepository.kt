/*
 * Declares suspend operations for resolving and updating A/B test version sets, fetching groups
 * for given versions and saving a group. Every call returns a Kotlin Result, so callers check
 * success or failure on the returned value.
 */
package landaZo.core.domain.repository

import landaZo.core.domain.model.AbTestData

internal interface AbTestGroupsRepository {

    /**
     * Takes the version set currently in the config and yields a resolved set of version numbers.
     */
    suspend fun resolveAbTestVersions(
        postId: String,
        isWebAdsEnabled: Boolean,
        currentConfigAbTestVersions: Set<Int>
    ): Result<Set<Int>>

    suspend fun updateAbTestVersions(
        postId: String,
        currentConfigAbTestVersions: Set<Int>
    ): Result<Boolean>

    suspend fun fetchAbTestGroups(testVersions: Set<Int>): Result<String>

    suspend fun saveAbTestGroup(testGroup: AbTestData): Result<AbTestData>
}
