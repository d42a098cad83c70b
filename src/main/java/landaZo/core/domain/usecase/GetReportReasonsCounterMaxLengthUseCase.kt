/*
 * Exposes the report-reasons counter's maximum comment length as a flow on Dispatchers.Default:
 * Loading first, then one Success with the value. A missing mobileSdk section, a null field or a
 * failed config fetch all give the default of 280, so collectors get no failure branch from this
 * flow.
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

internal class GetReportReasonsCounterMaxLengthUseCase(
    private val configRepository: ConfigRepository,
) : BaseFlowUseCase<GetReportReasonsCounterMaxLengthUseCase.InParams>() {
    class InParams

    override suspend fun execute(params: InParams): Flow<UseCaseResponse<Int>> =
        flow {
            emit(UseCaseResponse.Loading)
            when (val response = configRepository.getConfig()) {
                is LandaZoResponse.Success -> {
                    // The configured value is passed through as is, with no range check, unlike
                    // the floor applied in the minimum-length use case.
                    emit(
                        UseCaseResponse.Success(
                            response.data.mobileSdk?.reportReasonsCounterMaxLength ?: DEFAULT_MAX_COMMENT_LENGTH,
                        ),
                    )
                }

                is LandaZoResponse.Error -> {
                    emit(UseCaseResponse.Success(DEFAULT_MAX_COMMENT_LENGTH))
                }
            }
        }.flowOn(Dispatchers.Default)

    companion object {
        // Fallback for every path without a configured value. For example, an Error response emits
        // Success(280).
        private const val DEFAULT_MAX_COMMENT_LENGTH = 280
    }
}
