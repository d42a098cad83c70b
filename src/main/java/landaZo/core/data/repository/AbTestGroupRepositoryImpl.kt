/*
 * Picks an ad provider and web-view ad data from A/B test group assignments, which are cached
 * locally and refreshed from a remote source when needed. Both resolveAbTestVersions and
 * getRelevantAdsWebViewData go through updateAbTestVersions. Under one mutex, that method reads
 * the stored groups and version set and compares the versions with those passed in from config. It
 * then returns either the cache or freshly fetched groups, which it saves first. fetchAbTestGroups
 * and saveAbTestGroup only write to the local source.
 */
package landaZo.core.data.repository

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.ads.AbTestGroupContract
import landaZo.core.domain.appenum.AdProviderType
import landaZo.core.domain.model.AbTestData
import landaZo.core.domain.repository.AbTestGroupsRepository
import landaZo.core.utils.logger.OWLogger

class AbTestGroupRepositoryImpl(
    private val abTestGroupRemoteDataSourceImpl: AbTestGroupContract.Remote,
    private val abTestGroupLocalDataSource: AbTestGroupContract.Local,
) : AbTestGroupsRepository {
    /**
     * Serializes updateAbTestVersions, so two concurrent callers cannot both see a stale cache and
     * both fetch and save from the remote source.
     */
    private val mutex = Mutex()

    private fun shouldRefetchAbTestConfig(
        storedAbTestGroups: List<AbTestData>,
        storedAbTestVersionData: Set<String>,
        configAbTestVersions: Set<String>?,
    ): Boolean {
        // Refetch unless both stored collections are non-empty and the config set equals the
        // stored version set. A null config never equals a set, so it always refetches. Example:
        // stored {"v1"} with groups and config {"v1"} gives false, while config {"v1","v2"} gives
        // true.
        val shouldLoadTestDataFromServer =
            !(
                storedAbTestGroups.isNotEmpty() &&
                    storedAbTestVersionData.isNotEmpty() &&
                    configAbTestVersions == storedAbTestVersionData
            )

        OWLogger.d("Should I refetch ab test configuration? - $shouldLoadTestDataFromServer")

        return shouldLoadTestDataFromServer
    }

    override suspend fun fetchAbTestGroups(testVersions: Set<String>) {
        OWLogger.d("Saving test versions: $testVersions")
        // Only persists the given versions locally; no remote call is made here.
        abTestGroupLocalDataSource.saveAbTestVersions(testVersions)
    }

    override suspend fun resolveAbTestVersions(
        postId: String,
        isWebAdsEnabled: Boolean,
        configAbTestVersions: Set<String>?,
    ): AdProviderType {
        return when (val fetchResponse = updateAbTestVersions(postId, configAbTestVersions)) {
            is LandaZoResponse.Success ->
                fetchResponse.data.firstOrNull { it.testName == AD_SERVER_TEST }?.let {
                    when (it.group) {
                        GROUP_SERVER_SIDE_ADS -> AdProviderType.GOOGLE_ADS
                        // Group B depends on the caller's flag: with web ads disabled it is served
                        // as GOOGLE_ADS, the same as group A.
                        GROUP_ADS -> {
                            if (isWebAdsEnabled) {
                                AdProviderType.WEB_VIEW_ADS
                            } else {
                                AdProviderType.GOOGLE_ADS
                            }
                        }
                        GROUP_PUBMATIC_ADS -> AdProviderType.PUBMATIC_ADS
                        else -> AdProviderType.NO_ADS
                    }
                } ?: AdProviderType.NO_ADS
            is LandaZoResponse.Error -> AdProviderType.NO_ADS // Do not use ads for test if request failed.
        }
    }

    override suspend fun updateAbTestVersions(
        postId: String,
        configAbTestVersions: Set<String>?,
    ): LandaZoResponse<List<AbTestData>> {
        // The early returns inside withLock leave the whole function, and withLock still releases
        // the mutex on the way out.
        return mutex.withLock {
            val storedAbTestGroups = abTestGroupLocalDataSource.getAbTestVersions()
            val storedAbTestVersionData = abTestGroupLocalDataSource.clearAbTestData()

            if (!shouldRefetchAbTestConfig(
                    storedAbTestGroups,
                    storedAbTestVersionData,
                    configAbTestVersions,
                )
            ) {
                return LandaZoResponse.Success(storedAbTestGroups)
            }

            OWLogger.d("Fetching new test info from server")

            return when (val response = abTestGroupRemoteDataSourceImpl.fetchAbTestGroups(postId)) {
                is LandaZoResponse.Error -> {
                    // A failed fetch falls back to any cached groups, even if their versions no
                    // longer match config, so callers keep their previous assignment. Only an
                    // empty cache passes the error on.
                    if (storedAbTestGroups.isNotEmpty()) {
                        LandaZoResponse.Success(storedAbTestGroups)
                    } else {
                        response
                    }
                }
                is LandaZoResponse.Success -> {
                    OWLogger.d("Got all new test data from server, saving it locally")
                    // Saved before returning so that the next call can serve these groups from the
                    // cache.
                    abTestGroupLocalDataSource.saveAbTestGroups(testGroups = response.data)
                    response
                }
            }
        }
    }

    override suspend fun saveAbTestGroup(testGroup: AbTestData) {
        abTestGroupLocalDataSource.saveAbTestData(testGroup)
    }

    suspend fun getRelevantAdsWebViewData(
        postId: String,
        configAbTestVersions: Set<String>?,
    ): String? {
        // Returns the group string of the web-view data test, or null when the request failed or
        // that test is absent.
        return when (val response = updateAbTestVersions(postId, configAbTestVersions)) {
            is LandaZoResponse.Error -> null
            is LandaZoResponse.Success -> response.data.firstOrNull { it.testName == WEBVIEW_AD_DATA_TEST }?.group
        }
    }

    companion object {
        private const val GROUP_ADS = "B"
        private const val GROUP_PUBMATIC_ADS = "C"
        private const val AD_SERVER_TEST = "55"
        private const val GROUP_SERVER_SIDE_ADS = "A"
        private const val WEBVIEW_AD_DATA_TEST = "56"
    }
}
