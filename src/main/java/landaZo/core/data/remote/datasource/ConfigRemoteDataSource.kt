/*
 * Forwards config requests to ConfigService; both spot id and post id may be null and are passed
 * unchanged.
 */
package landaZo.core.data.remote.datasource

import landaZo.core.data.remote.api.service.ConfigService

internal class ConfigRemoteDataSource(private val configService: ConfigService) {

    suspend fun getConfig(
        spotId: String?,
        postId: String?
    ) = configService.getConfigAsync(
        spotId = spotId,
        postId = postId
    )
}
