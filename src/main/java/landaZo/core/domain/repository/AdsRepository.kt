/*
 * Suspend calls load or refresh ads per post, while clearing the cache is synchronous.
 */
package landaZo.core.domain.repository

internal interface AdsRepository {
    suspend fun loadAds(postId: String): Result<Any>
    suspend fun refreshAds(postId: String): Result<Any>
    fun clearAdsCache()
}
