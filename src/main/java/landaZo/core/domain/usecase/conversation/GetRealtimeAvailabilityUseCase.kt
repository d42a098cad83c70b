/*
 * Reports whether realtime updates and blitz are enabled for a post, reading both flags from the
 * post's configuration. A missing or blank post id returns both flags false without loading
 * configuration, and a configuration failure is rethrown.
 */
package landaZo.core.domain.usecase.conversation

import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.UseCaseParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.domain.model.RealTimeAvailability
import landaZo.core.domain.usecase.UseCaseResponse
import landaZo.core.domain.usecase.configuration.GetConfigUseCase
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

class GetRealtimeAvailabilityUseCase(
    private val getConfigUseCase: GetConfigUseCase,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger
) : BaseUseCase<GetRealtimeAvailabilityUseCase.InParams, RealTimeAvailability>(dispatcher.io, errorHandler, owLogger) {

    override suspend fun invoke(params: InParams): RealTimeAvailability {
        // isNullOrBlank covers null, empty and whitespace-only ids alike.
        if (params.postId.isNullOrBlank()) {
            return RealTimeAvailability(
                isRealTimeAvailable = false,
                isBlitzAvailable = false
            )
        }

        val config = when (val configResponse = getConfigUseCase(GetConfigUseCase.InParams(params.postId))) {
            is UseCaseResponse.Success -> configResponse.data
            is UseCaseResponse.Failure -> throw configResponse.exception
        }
        // Comparing with true turns a missing mobileSdk or a null flag into false, so only an
        // explicit true enables a feature.
        return RealTimeAvailability(
            isRealTimeAvailable = config.mobileSdk?.isRealTimeEnabled == true,
            isBlitzAvailable = config.mobileSdk?.isBlitzEnabled == true
        )
    }

    data class InParams(val postId: String?) : UseCaseParams
}
