/*
 * Supplies fixed helper settings: a shared logger configuration, EnableAll orientation
 * enforcement, and device-based language and locale strategies. Every property is a val, so
 * callers cannot reassign these values here.
 */
package landaZo.core.api.impl.helpers

import landaZo.common.api.helpers.OWHelpers
import landaZo.common.api.helpers.logger.OWLoggerConfiguration
import landaZo.common.language.OWLanguageStrategy
import landaZo.common.locale.OWLocaleStrategy
import landaZo.common.api.model.orientation.OWOrientationEnforcement
import landaZo.core.api.impl.helpers.logger.OWLoggerConfigurationImpl

class OWHelpersImpl : OWHelpers {
    /**
     * OWLoggerConfigurationImpl is a Kotlin object, so every OWHelpersImpl instance returns the
     * same configuration.
     */
    override val loggerConfiguration: OWLoggerConfiguration =
        OWLoggerConfigurationImpl

    override val orientationEnforcement: OWOrientationEnforcement =
        OWOrientationEnforcement.EnableAll

    override val languageStrategy: OWLanguageStrategy = OWLanguageStrategy.Device

    override val localeStrategy: OWLocaleStrategy = OWLocaleStrategy.Device
}
