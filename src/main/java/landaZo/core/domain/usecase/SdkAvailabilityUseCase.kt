package landaZo.core.domain.usecase

import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.repository.ConfigRepository

internal class SdkAvailabilityUseCase(
    private val configRepository: ConfigRepository,
) {
    /**
     * This method checks whether sdk should be available or not from config
     * @return is sdk enabled default value false
     */
    fun isSdkEnabled(): Boolean =
        when (val response = configRepository.getConfig()) {
            is LandaZoResponse.Success -> {
                // A null mobileSdk block counts as disabled, so a config without it turns the SDK
                // off.
                response.data.mobileSdk?.isEnabled ?: false
            }

            is LandaZoResponse.Error -> {
                // A failed fetch also disables the SDK.
                false
            }
        }
}
