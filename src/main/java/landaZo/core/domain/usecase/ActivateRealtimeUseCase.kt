/*
 * Decides whether a conversation gets realtime updates and starts them if it does. The
 * conversation's config is fetched first. On success, realtime availability is looked up, and when
 * it is enabled the realtime service is started with a timeout taken from the config and the given
 * view model as subscriber. A config error yields an availability with both flags false rather
 * than throwing.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.model.RealTimeAvailability
import landaZo.core.presentation.base.BaseConversationViewModel
import landaZo.core.utils.RealtimeDataService
import kotlin.math.max

internal class ActivateRealtimeUseCase constructor(
    private val getConfigUseCase: GetConfigUseCase,
    private val getRealtimeAvailabilityUseCase: GetRealtimeAvailabilityUseCase,
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val realtimeDataService: RealtimeDataService
) : BaseUseCase<ActivateRealtimeUseCase.InParams, RealTimeAvailability?>() {

    override suspend fun execute(params: InParams): RealTimeAvailability? {
        val config = getConfigUseCase.getConfig(params.conversationId)

        when (config) {
            is LandaZoResponse.Success -> {
                // Availability is looked up with the id resolved through the preferences provider,
                // while config and start use the caller's id unchanged.
                val conversationId = sharedPreferencesProvider.getConversationId(params.conversationId)
                val availability = getRealtimeAvailabilityUseCase.execute(GetRealtimeAvailabilityUseCase.InParams(conversationId))
                if (availability.isRealTimeEnabled) {
                    val realTimeConfig = config.data.realtimeConfig
                    // The timeout is in whole seconds, at least 1: 2500 ms gives 2, and 500 ms or
                    // a missing config gives 0, which is raised to 1.
                    val startTimeoutSeconds = max(1L, (realTimeConfig?.startTimeoutMilliseconds ?: 0L) / 1000) // Convert ms to seconds
                    realtimeDataService.start(params.conversationId,
                        startTimeoutSeconds,
                        availability,
                        params.subscriber)
                }
                return availability
            }
            is LandaZoResponse.Error -> return RealTimeAvailability(isBuiltIn = false,
                isRealTimeEnabled = false)
        }
        // Reached only if the config is neither Success nor Error.
        return null
    }

    internal class InParams(
        val conversationId: String,
        val subscriber: BaseConversationViewModel
    )
}
