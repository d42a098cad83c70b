/*
 * Decides whether notifications are available from the mobile SDK section of the config. A config
 * error, a missing section or a missing flag all give false, so this never throws for an error
 * response.
 */
package landaZo.core.domain.usecase

import landaZo.core.domain.usecase.configuration.GetConfigUseCase
import landaZo.core.data.remote.model.responses.LandaZoResponse

internal class NotificationFeatureAvailabilityUseCase(
    private val getConfigUseCase: GetConfigUseCase
) {

    fun isNotificationFeatureAvailable(): Boolean {
        return when (val configResponse = getConfigUseCase.getConfig()) {
            is LandaZoResponse.Success -> {
                configResponse.data.mobileSdk?.isNotificationEnabled ?: false
            }
            is LandaZoResponse.Error -> false
        }
    }
}
