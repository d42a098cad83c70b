/*
 * Declares local storage for a single AdConfig: a suspending save and read, and a plain clear
 * call.
 */
package landaZo.core.data.source.ads

import landaZo.core.domain.model.AdConfig

internal interface AdsLocalDataSource {

    suspend fun saveAdConfig(config: AdConfig?): AdConfig?
    suspend fun getAdConfig(): AdConfig?
    fun clearAds()
}
