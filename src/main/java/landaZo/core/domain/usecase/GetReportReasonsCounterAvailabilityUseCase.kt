/*
 * Exposes, as a flow on Dispatchers.Default, whether the report-reasons counter should be shown,
 * read from the config's mobileSdk section. The flow emits Loading, then one Success. A failed
 * config fetch is turned into Success(true) rather than an error.
 */
package landaZo.core.domain.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.repository.ConfigRepository
import landaZo.core.sample.usecase.BaseFlowUseCase
import landaZo.core.sample.usecase.UseCaseResponse

internal class GetReportReasonsCounterAvailabilityUseCase(
    private val configRepository: ConfigRepository,
) : BaseFlowUseCase<GetReportReasonsCounterAvailabilityUseCase.InParams>() {
    class InParams

    override suspend fun execute(params: InParams): Flow<UseCaseResponse<Boolean>> =
        flow {
            // Loading is emitted before getConfig is called, so collectors get it while the fetch
            // is still pending.
            emit(UseCaseResponse.Loading)
            when (val response = configRepository.getConfig()) {
                is LandaZoResponse.Success -> {
                    emit(
                        UseCaseResponse.Success(
                            response.data.mobileSdk?.shouldShowReportReasonsCounter ?: true,
                        ),
                    )
                }

                is LandaZoResponse.Error -> {
                    // Errors fall back to showing the counter. This is the same true used when
                    // mobileSdk or its flag is null.
                    emit(UseCaseResponse.Success(true))
                }
            }
        }.flowOn(Dispatchers.Default)
}
