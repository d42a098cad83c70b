/*
 * Declares the remote call that fetches the ad config for a post id, wrapped in a LandaZoResponse
 * whose payload may be null.
 */
package landaZo.core.data.source.ads

import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.LandaZoBaseDataSource
import landaZo.core.domain.model.AdConfig

internal interface AdsRemoteDataSource : LandaZoBaseDataSource {

    suspend fun fetchAds(postId: String): LandaZoResponse<AdConfig?>
}
