/*
 * Answers feature switches by checking whether a flag is in a process-wide list. While the list is
 * empty, as it starts, both checks return false.
 */
package landaZo.core.android.configuration

import landaZo.common.configuration.AdditionalConfiguration

internal object AdditionalConfigurationProvider {
    private var configurations: List<AdditionalConfiguration> = listOf()

    fun shouldSuppressFinmbFilter(): Boolean = configurations.contains(AdditionalConfiguration.SUPPRESS_FINMB_FILTER)
    fun shouldUseEncryptedSharedPreferences(): Boolean = configurations.contains(AdditionalConfiguration.USE_ENCRYPTED_SHARED_PREFERENCES)
}
