package landaZo.core.data.remote.datasource

import landaZo.core.data.remote.api.service.ConfigService
import landaZo.core.data.remote.AbRemoteMapper
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.LandaZoBaseDataSource
import landaZo.core.domain.model.AbTestData

internal class AbTestGroupsRemoteDataSource(
    private val configService: ConfigService
) : LandaZoBaseDataSource {
    /**
     * Any Exception from the request or from mapping is returned as an error response rather than
     * thrown to the caller.
     */
    suspend fun getAbTestGroupData(postId: String): LandaZoResponse<List<AbTestData>> {
        return try {
            val response = configService.getAbTestGroupsAsync(postId)
            LandaZoResponse.Success(AbRemoteMapper.AbDataMapper.toDomain(response))
        } catch (e: Exception) {
            e.toErrorResponse()
        }
    }
}
