/*
 * Resolves the minimum length of a report reason's additional text, read from the config's shared
 * section rather than mobileSdk. The flow runs on Dispatchers.Default and emits Loading, then one
 * Success. A configured value is clamped to at least 1. An absent shared section, a null field or
 * a failed fetch gives 10.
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

internal class GetReportReasonsCounterMinLengthUseCase(
    private val configRepository: ConfigRepository,
) : BaseFlowUseCase<GetReportReasonsCounterMinLengthUseCase.InParams>() {
    class InParams

    override suspend fun execute(params: InParams): Flow<UseCaseResponse<Int>> =
        flow {
            emit(UseCaseResponse.Loading)
            when (val response = configRepository.getConfig()) {
                is LandaZoResponse.Success -> {
                    // coerceAtLeast only runs on a non-null value. A configured 0 or -5 becomes 1,
                    // 15 stays 15, and null skips to the default 10.
                    emit(
                        UseCaseResponse.Success(
                            response.data.shared?.reportReasonsMinimumAdditionalTextLength?.coerceAtLeast(MINIMUM_VALID_VALUE)
                                ?: DEFAULT_MIN_VALUE,
                        ),
                    )
                }

                is LandaZoResponse.Error -> {
                    emit(UseCaseResponse.Success(DEFAULT_MIN_VALUE))
                }
            }
        }.flowOn(Dispatchers.Default)

    companion object {
        private const val DEFAULT_MIN_VALUE = 10
        // Floor for configured values, so config can lower the minimum below 10 but not to zero.
        private const val MINIMUM_VALID_VALUE = 1
    }
}
