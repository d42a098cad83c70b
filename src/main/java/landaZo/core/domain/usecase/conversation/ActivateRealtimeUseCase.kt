/*
 * Decides whether realtime updates run for a conversation and reports its realtime availability.
 * It loads the config, asks for availability using the conversation id stored in shared
 * preferences, and starts the realtime data service with the caller's subscriber when availability
 * reports realtime as enabled. If either the config or the availability is missing, it returns a
 * default with both flags false.
 */
package landaZo.core.domain.usecase.conversation

import kotlin.math.max
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.UseCaseParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.domain.model.RealTimeAvailability
import landaZo.core.domain.usecase.configuration.GetConfigUseCase
import landaZo.core.domain.usecase.data
import landaZo.core.utils.RealtimeDataService
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

internal class ActivateRealtimeUseCase(
    private val getConfigUseCase: GetConfigUseCase,
    private val getRealtimeAvailabilityUseCase: GetRealtimeAvailabilityUseCase,
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val realtimeDataService: RealtimeDataService,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger,
) : BaseUseCase<ActivateRealtimeUseCase.InParams, RealTimeAvailability>(dispatcher.io, errorHandler, owLogger) {

    override suspend fun invoke(params: InParams): RealTimeAvailability {
        // Without config data, availability is never requested and the service is never started.
        val config = getConfigUseCase(GetConfigUseCase.InParams(params.conversationId)).data ?: return getDefaultRealtimeAvailability()
        val realTimeAvailabilityResponse = getRealtimeAvailabilityUseCase(
            GetRealtimeAvailabilityUseCase.InParams(sharedPreferencesProvider.getConversationId(params.conversationId)),
        )
        var realTimeAvailability: RealTimeAvailability? = realTimeAvailabilityResponse.data
        if (realTimeAvailability != null) {
            if (realTimeAvailability.isRealTimeEnabled) {
                realtimeDataService.start(
                    params.conversationId,
                    max(1L, (config.realtimeConfig?.startTimeoutMilliseconds?.toLong() ?: 0L) / 1_000),
                    realTimeAvailability,
                    params.subscriber,
                )
            }
        } else {
            realTimeAvailability = getDefaultRealtimeAvailability()
        }
        return realTimeAvailability ?: getDefaultRealtimeAvailability()
    }

    private fun getDefaultRealtimeAvailability() = RealTimeAvailability(isRealTimeAvailable = false, isNewMechanismActivated = false)

    /**
     * The subscriber is untyped and is only handed on to the realtime data service.
     */
    data class InParams(val conversationId: String, val subscriber: Any) : UseCaseParams
}
