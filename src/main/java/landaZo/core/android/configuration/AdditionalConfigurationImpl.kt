/*
 * Answers feature-flag questions by checking whether an AdditionalConfiguration value appears in a
 * private list, and shares one lazily built instance. Each check is a plain membership test, so
 * the order of the list and any duplicates in it make no difference.
 */
package landaZo.core.android.configuration

import landaZo.common.configuration.AdditionalConfiguration

abstract class AdditionalConfigurationImpl {

    private var configurations: List<AdditionalConfiguration> = emptyList()

    fun isSuppressFinmbFilter(): Boolean =
        configurations.contains(AdditionalConfiguration.SUPPRESS_FINMB_FILTER)

    fun isUseEncryptedSharedPreferences(): Boolean =
        configurations.contains(AdditionalConfiguration.USE_ENCRYPTED_SHARED_PREFERENCES)

    companion object {
        // Lazily created anonymous implementation shared as the single instance
        val instance: AdditionalConfigurationImpl by lazy { object : AdditionalConfigurationImpl() {} }
    }
}
