/*
 * Caches one AdConfig in memory, backed by its JSON form in shared preferences. Saving writes to
 * both places. A read prefers the in-memory value and otherwise parses the stored JSON without
 * caching it. clearAds empties both, so the next read takes the parse path.
 */
package landaZo.core.data.cache.datasource

import landaZo.core.data.source.ads.AdsLocalDataSource
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.domain.model.AdConfig

internal class AdsLocalDataSourceImpl(
    private val sharedPreferencesProvider: SharedPreferencesProvider
) : AdsLocalDataSource {

    private var adConfig: AdConfig? = null
    private val cachedSet: MutableSet<Any> = mutableSetOf()

    override fun clearAds() {
        adConfig = null
        sharedPreferencesProvider.clearAdConfig()
    }

    override suspend fun getAdConfig(): AdConfig =
        adConfig ?: AdConfig.fromJson(sharedPreferencesProvider.getAdConfigJson())

    override suspend fun saveAdConfig(config: AdConfig) {
        adConfig = config
        sharedPreferencesProvider.putAdConfig(config.toJson())
    }
}
