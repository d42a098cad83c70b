package landaZo.core.domain.usecase

import landaZo.core.domain.usecase.configuration.GetConfigUseCase
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.config.Config

internal class ProfileFeatureAvailabilityUseCase(
    private var getConfigUseCase: GetConfigUseCase,
) {
    /**
     * This method checks whether profile feature is available in [Config.mobileSdk]
     * and returns false by default if the config isn't present
     * @return is profile feature available default value false
     */
    fun isProfileAvailable(): Boolean =
        when (val response = getConfigUseCase.getConfig()) {
            is LandaZoResponse.Success -> {
                // This class keeps no copy of the config; each call asks getConfigUseCase again.
                response.data.mobileSdk?.isProfileEnabled ?: false
            }

            is LandaZoResponse.Error -> {
                // An error and a missing flag both give false, whereas the report counter defaults
                // to shown.
                false
            }
        }

    /**
     * This method checks whether publisher profile feature is available in [Config.shared]
     * and returns false by default if the config isn't present
     * @return is publisher profile feature available default value false
     */
    fun isPublisherProfileAvailable(): Boolean =
        when (val response = getConfigUseCase.getConfig()) {
            is LandaZoResponse.Success -> {
                // Reads shared rather than mobileSdk, so it does not depend on isProfileAvailable.
                response.data.shared?.usePublisherUserProfile ?: false
            }

            is LandaZoResponse.Error -> {
                false
            }
        }
}
