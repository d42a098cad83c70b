package landaZo.core.utils

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.core.text.TextUtilsCompat
import java.util.Locale
import landaZo.common.api.OWManager
import landaZo.common.language.OWLanguageStrategy
import landaZo.common.locale.OWLocaleStrategy
import landaZo.core.android.preferences.SharedPreferencesManager
import landaZo.core.data.local.preferences.SharedPreferencesProvider

/**
 * Manager for handling locale and language strategies in the application.
 * This class provides utilities for managing application locale based on user preferences,
 * device settings, or custom configurations.
 */
internal object LocaleManager {

    /** The currently active locale for the application */
    private var currentLocale: Locale = Locale.US

    /** The device's default locale, captured at initialization */
    private var deviceLocale: Locale = Locale.getDefault()

    /** The language strategy for determining which language to use */
    private var languageStrategy: OWLanguageStrategy = OWLanguageStrategy.Device

    /** The locale strategy for determining which locale settings to use */
    private var localeStrategy: OWLocaleStrategy = OWLocaleStrategy.Device

    /**
     * Initializes the locale manager with strategies from the OWManager.
     *
     * @param owManager The OWManager containing locale and language strategy preferences
     */
    fun init(owManager: OWManager) {
        // This only stores the strategies. Nothing is applied until createConfigurationContext
        // runs.
        languageStrategy = owManager.helpers.languageStrategy
        localeStrategy = owManager.helpers.localeStrategy
    }

    /** The older screens' form of [init]: the strategies come with the screen's options. */
    fun setLocale(conversationOptions: landaZo.common.options.ConversationOptions) {
        languageStrategy = conversationOptions.languageStrategy
        localeStrategy = conversationOptions.localeStrategy
    }

    /**
     * Sets the current locale for the application.
     *
     * @param locale The locale to set as current
     */
    private fun setLocale(locale: Locale) {
        currentLocale = locale
        // This also changes the process-wide default, so a later Locale.getDefault() returns this
        // value. The Device language branch therefore uses deviceLocale, read when the object
        // first loads.
        Locale.setDefault(locale)
    }

    /**
     * Saves the specified locale to shared preferences.
     *
     * @param sharedPreferencesProvider Provider for shared preferences access
     * @param locale The locale to save to shared preferences
     */
    fun saveLocaleToSharedPreferences(sharedPreferencesProvider: SharedPreferencesProvider, locale: Locale) {
        val localeToSave: String = locale.toString()
        sharedPreferencesProvider.saveSpotLocale(localeToSave)
    }

    /**
     * Retrieves the locale from shared preferences.
     *
     * @param context The application context
     * @return The locale retrieved from shared preferences
     */
    private fun getLocaleFromSharedPreferences(context: Context): Locale {
        val localeToRead: String = SharedPreferencesManager.getInstance(context).getSpotLocale()
        // Stored as Locale.toString() ("en_US"); language tags use "-"
        return Locale.forLanguageTag(localeToRead.replace("_", "-", false))
    }

    /**
     * Creates a configuration context based on the current language and locale strategies.
     * This method updates the application's locale configuration based on the specified
     * strategies for language and locale.
     *
     * @param context The base context to create a configuration context from
     * @return A new context with the updated locale configuration
     */
    /** The names the screens call createConfigurationContext by. */
    fun localize(context: Context): Context = createConfigurationContext(context)
    fun localizedContext(context: Context): Context = createConfigurationContext(context)
    fun applyLocale(context: Context): Context = createConfigurationContext(context)
    fun wrapContext(context: Context): Context = createConfigurationContext(context)
    fun createLocalizedContext(context: Context): Context = createConfigurationContext(context)

    fun createConfigurationContext(context: Context): Context {
        // Apply locale strategy
        when {
            // The locale strategy runs first and fixes the country. The language strategy then
            // replaces only the language. For example, Custom fr_CA with Device language on an
            // en_US device gives en_CA.
            localeStrategy == OWLocaleStrategy.Device -> {
                setLocale(deviceLocale)
            }

            localeStrategy == OWLocaleStrategy.ServerConfig -> {
                setLocale(locale = getLocaleFromSharedPreferences(context))
            }

            localeStrategy is OWLocaleStrategy.Custom -> {
                // A cast is needed because localeStrategy is a mutable property and cannot be
                // smart-cast.
                setLocale((localeStrategy as OWLocaleStrategy.Custom).locale)
            }
        }

        // Apply language strategy
        when {
            // If no branch matches, currentLocale keeps its value from the locale step.
            languageStrategy == OWLanguageStrategy.Device -> {
                setLocale(Locale(deviceLocale.language, currentLocale.country))
            }

            languageStrategy == OWLanguageStrategy.ServerConfig -> {
                val language = getLocaleFromSharedPreferences(context).language
                setLocale(Locale(language, currentLocale.country))
            }

            languageStrategy is OWLanguageStrategy.Custom -> {
                val language = (languageStrategy as OWLanguageStrategy.Custom).language.lang
                setLocale(Locale(language, currentLocale.country))
            }
        }

        // Update the configuration with the new locale
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(currentLocale)

        // The given context is left unchanged; callers must use the returned context to get the
        // localized resources.
        return context.createConfigurationContext(configuration)
    }

    /**
     * Determines if the current locale uses a right-to-left layout.
     *
     * @return true if the locale uses right-to-left text direction, false otherwise
     */
    fun isRTL(): Boolean {
        // This reflects the last createConfigurationContext call. Before the first call it uses
        // Locale.US, so it returns false.
        return TextUtilsCompat.getLayoutDirectionFromLocale(currentLocale) == View.LAYOUT_DIRECTION_RTL
    }
}
