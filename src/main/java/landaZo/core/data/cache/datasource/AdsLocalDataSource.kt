/*
 * Keeps the ad configuration in memory, backed by a JSON copy in shared preferences.
 */
package landaZo.core.data.cache.datasource

import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.domain.model.AdConfig

internal class AdsLocalDataSource(private val sharedPreferencesProvider: SharedPreferencesProvider) {

    private val cachedSet: MutableSet<Any> = LinkedHashSet()
    private var cachedConfig: AdConfig? = null

    /**
     * A value parsed from preferences is not stored in cachedConfig, so each call parses again
     * until saveAdConfig runs.
     */
    fun getAdConfig(): AdConfig =
        cachedConfig ?: AdConfig.fromJson(sharedPreferencesProvider.getAdConfigJson())

    fun saveAdConfig(config: AdConfig) {
        cachedConfig = config
        sharedPreferencesProvider.saveAdConfigJson(config.toJson())
    }

    /**
     * Resets both layers, so the next read goes to the cleared preferences and AdConfig.fromJson
     * handles whatever they return.
     */
    fun clearAdConfig() {
        cachedConfig = null
        sharedPreferencesProvider.clearAdConfigJson()
    }
}
