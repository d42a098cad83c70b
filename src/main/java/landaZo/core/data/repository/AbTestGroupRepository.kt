package landaZo.core.data.repository

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import landaZo.core.data.cache.datasource.AbTestGroupLocalDataSource
import landaZo.core.data.remote.datasource.AbTestGroupsRemoteDataSource
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.appenum.AdProviderType
import landaZo.core.domain.model.AbTestVersionData
import landaZo.core.utils.logger.OWLogger

internal class AbTestGroupRepository(
    private val abTestGroupRemoteDataSource: AbTestGroupsRemoteDataSource,
    private val abTestGroupLocalDataSource: AbTestGroupLocalDataSource
) {
    /**
     * Serialises read-check-fetch-save, so concurrent callers can't both fetch and then overwrite
     * each other's saved groups.
     */
    private val mutex = Mutex()

    suspend fun getAbTestGroups(postId: String, configAbTestVersions: Set<AbTestVersionData>) = mutex.withLock {
        val storedAbTestGroups = abTestGroupLocalDataSource.getAbTestGroups()
        val storedAbTestVersionData = abTestGroupLocalDataSource.getAbTestVersions()

        // Any refetch condition also triggers when the cache is empty, so first use always goes to
        // the server.
        if (shouldUpdateAbTests(storedAbTestGroups, storedAbTestVersionData, configAbTestVersions)) {
            OWLogger.d("Fetching new test info from server")
            val data = abTestGroupRemoteDataSource.getAbTestGroupData(postId)
            when (data) {
                is LandaZoResponse.Success -> {
                    OWLogger.d("Got all new test data from server, saving it locally")
                    abTestGroupLocalDataSource.saveAbTestGroups(data.data)
                }
                is LandaZoResponse.Error -> {
                    // Fall back to the cached groups when the server request fails
                    if (storedAbTestGroups.isNotEmpty()) return@withLock LandaZoResponse.Success(storedAbTestGroups)
                }
            }
            // On success this returns the fresh server data; on error with an empty cache, the
            // error itself.
            return@withLock data
        }
        LandaZoResponse.Success(storedAbTestGroups)
    }

    private fun shouldUpdateAbTests(
        storedAbTestGroups: List<*>,
        storedAbTestVersionData: Set<*>,
        configAbTestVersions: Set<AbTestVersionData>
    ): Boolean {
        // Set equality ignores order, so only a changed, added or removed test/version pair forces
        // a refetch.
        return (storedAbTestGroups.isEmpty() || storedAbTestVersionData.isEmpty() || configAbTestVersions != storedAbTestVersionData)
            .also { OWLogger.d("Should I refetch ab test configuration? - $it") }
    }

    /**
     * The ad provider of the user's group in the ad server test: A Google ads, B web view ads (Google
     * ads while web ads are off), C Pubmatic ads; no ads for another group, none, or a failed request.
     */
    suspend fun getAdProviderType(
        postId: String,
        isWebAdsEnabled: Boolean,
        abTestGroup: Set<AbTestVersionData>
    ): AdProviderType =
        when (getGroup(postId, abTestGroup, AD_SERVER_TEST)) {
            "A" -> AdProviderType.GOOGLE_ADS
            "B" -> if (isWebAdsEnabled) AdProviderType.WEB_VIEW_ADS else AdProviderType.GOOGLE_ADS
            "C" -> AdProviderType.PUBMATIC_ADS
            else -> AdProviderType.NO_ADS
        }

    /** The user's group in the ads web view test; null when there is none or the request failed. */
    suspend fun getAbTestGroup(postId: String, abTestGroups: Set<AbTestVersionData>): String? =
        getGroup(postId, abTestGroups, WEBVIEW_AD_DATA_TEST)

    private suspend fun getGroup(postId: String, versions: Set<AbTestVersionData>, testName: String): String? =
        (getAbTestGroups(postId, versions) as? LandaZoResponse.Success)?.data?.firstOrNull { it.testName == testName }?.group

    companion object {
        private const val AD_SERVER_TEST = "55"
        private const val WEBVIEW_AD_DATA_TEST = "56"
    }
}
