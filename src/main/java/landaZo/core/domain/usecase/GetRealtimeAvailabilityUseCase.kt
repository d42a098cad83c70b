/*
 * Decides whether real-time and blitz features are on for a post by reading the mobile SDK section
 * of its config. A null or blank post id returns both false without any config lookup. Otherwise
 * the config is requested once for each flag, and a failed request is thrown to the caller rather
 * than turned into false.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.model.RealTimeAvailability
import landaZo.core.domain.model.config.Config

internal class GetRealtimeAvailabilityUseCase(
    private val getConfigUseCase: GetConfigUseCase
) : BaseUseCase<GetRealtimeAvailabilityUseCase.InParams, RealTimeAvailability>() {

    class InParams(val postId: String?)

    override suspend fun execute(params: InParams): RealTimeAvailability {
        if (params.postId.isNullOrBlank()) return RealTimeAvailability(false, false)
        val isRealTimeEnabled = this.isRealTimeEnabled(params.postId)
        val isBlitzEnabled = this.isBlitzEnabled(params.postId)
        return RealTimeAvailability(isRealTimeEnabled, isBlitzEnabled)
    }

    private suspend fun isRealTimeEnabled(postId: String?): Boolean {
        // A config without a mobileSdk section counts as disabled.
        return getExistingConfig(postId).mobileSdk?.isRealTimeEnabled() ?: false
    }

    private suspend fun isBlitzEnabled(postId: String?): Boolean {
        return getExistingConfig(postId).mobileSdk?.isBlitzEnabled() ?: false
    }

    private suspend fun getExistingConfig(postId: String?): Config {
        return when (val response = getConfigUseCase.getConfig(postId)) {
            is LandaZoResponse.Success -> response.data
            is LandaZoResponse.Error -> throw response.error
        }
    }
}
