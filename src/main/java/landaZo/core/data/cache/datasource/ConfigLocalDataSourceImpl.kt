/*
 * Caches the app Config in memory and as JSON in shared preferences. Each time a config is saved,
 * it also derives the stored app language from the config's mobile SDK locale. getConfig loads the
 * config from preferences on its first call and keeps the result for later calls.
 */
package landaZo.core.data.cache.datasource

import landaZo.core.data.source.config.ConfigDataSourceContract
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.domain.model.config.Config

internal class ConfigLocalDataSourceImpl(
    private val sharedPreferencesProvider: SharedPreferencesProvider
) : ConfigDataSourceContract.Local {

    private var config: Config? = null

    override suspend fun saveConfig(config: Config) {
        this.config = config
        sharedPreferencesProvider.putConfig(config.toJson())

        updateLocale(config)
    }

    override fun getConfig(): Config? {
        if (config == null) {

            config =
                sharedPreferencesProvider.getConfig()?.let { json -> Config.fromJson(json) }
        }

        return config
    }

    /**
     * Keeps the part of the locale before the first underscore, so "en_US" stores "en" and "iw_IL"
     * stores "he". A null mobileSdk or a null locale leaves the saved locale unchanged.
     */
    private fun updateLocale(config: Config) {
        //set App language
        val language = config.mobileSdk?.locale?.split("_")?.get(0)

        if (language == "iw") {
            // "iw" is the legacy code for Hebrew; store the ISO code "he" instead
            sharedPreferencesProvider.saveLocale("he")
        } else {
            language?.let {
                sharedPreferencesProvider.saveLocale(it)
            }
        }
    }
}
