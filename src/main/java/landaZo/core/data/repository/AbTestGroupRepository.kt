package landaZo.core.data.repository

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import landaZo.core.data.cache.datasource.AbTestGroupLocalDataSource
import landaZo.core.data.remote.datasource.AbTestGroupsRemoteDataSource
import landaZo.core.data.remote.model.responses.LandaZoResponse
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
        storedAbTestVersionData: Set<AbTestVersionData>,
        configAbTestVersions: Set<AbTestVersionData>
    ): Boolean {
        // Set equality ignores order, so only a changed, added or removed test/version pair forces
        // a refetch.
        return (storedAbTestGroups.isEmpty() || storedAbTestVersionData.isEmpty() || configAbTestVersions != storedAbTestVersionData)
            .also { OWLogger.d("Should I refetch ab test configuration? - $it") }
    }

    companion object
}
