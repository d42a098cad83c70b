/*
 * Fetches the AbTest group names for a post from AdService, maps them to a list of strings with
 * AdRemoteMapper.AbDataMapper, and wraps the result in LandaZoResponse.
 */
package landaZo.core.data.remote.datasource

import landaZo.core.data.api.service.AdService
import landaZo.core.data.remote.AdRemoteMapper
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.ads.AbTestGroupContract

internal class AbTestGroupsRemoteDataSourceImpl(private val adService: AdService) : AbTestGroupContract.Remote {

    override suspend fun fetchAbTestGroups(postId: String): LandaZoResponse<List<String>> =
        try {
            val response = AdRemoteMapper.AbDataMapper.map(adService.getAbTestGroups(postId))
            (LandaZoResponse.Success(response))
        } catch (ex: Exception) {
            // Any exception, from the call or from mapping, becomes an error response instead of
            // propagating.
            ex.toErrorResponse()
        }
}
