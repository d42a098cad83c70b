package landaZo.common.api.helpers

import landaZo.common.api.helpers.logger.OWLoggerConfiguration
import landaZo.common.language.OWLanguageStrategy
import landaZo.common.locale.OWLocaleStrategy
import landaZo.common.api.model.orientation.OWOrientationEnforcement

/**
 * Interface that describes different types of helpers.
 */
public interface OWHelpers {

    /**
     * Get the logger configuration in case we want customize the logger.
     */
    public val loggerConfiguration: OWLoggerConfiguration

    /**
     * Get the localization strategy in case we want customize the localization.
     */
    public val localeStrategy: OWLocaleStrategy

    /**
     * Get the language strategy in case we want customize the language.
     */
    public val languageStrategy: OWLanguageStrategy

    /**
     * Get the orientation enforcement strategy in case we want customize the orientation.
     */
    public val orientationEnforcement: OWOrientationEnforcement
}
