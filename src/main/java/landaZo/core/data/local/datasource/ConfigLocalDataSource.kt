/*
 * Loads and saves the Config as JSON through SharedPreferencesProvider. Saving also stores the
 * config's locale separately.
 */
package landaZo.core.data.local.datasource

import java.util.Locale
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.domain.model.config.Config
import landaZo.core.utils.LocaleManager

internal class ConfigLocalDataSource(private val sharedPreferencesProvider: SharedPreferencesProvider) {

    fun getLocalConfig(): Config? {
        val configJson = sharedPreferencesProvider.getConfig()
        // Returns null when no config has been stored.
        return if (configJson != null) {
            Config.fromJson(configJson)
        } else {
            null
        }
    }

    fun saveConfigLocally(config: Config) {
        sharedPreferencesProvider.saveConfig(config)
        saveSpotLocale(config)
    }

    private fun saveSpotLocale(config: Config) {
        // Does nothing when mobileSdk or its locale is null. The string is passed to Locale's
        // single-argument constructor, which takes it as a language.
        config.mobileSdk?.locale?.let { locale ->
            val spotLocale = Locale(locale)
            LocaleManager.saveLocaleToSharedPreferences(sharedPreferencesProvider, spotLocale)
        }
    }

    fun removeConfig() {
        sharedPreferencesProvider.removeConfig()
    }
}
