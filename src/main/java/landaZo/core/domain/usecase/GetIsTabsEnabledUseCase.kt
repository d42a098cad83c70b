/*
 * Reports, as a flow, whether conversation tabs are enabled: Loading is emitted first, then
 * exactly one Success or Failure built from the config response, with the work run on the IO
 * dispatcher.
 */
package landaZo.core.domain.usecase

import landaZo.core.domain.usecase.configuration.GetConfigUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.sample.usecase.BaseFlowUseCase
import landaZo.core.sample.usecase.UseCaseResponse

internal class GetIsTabsEnabledUseCase(
        private val getConfigUseCase: GetConfigUseCase
) : BaseFlowUseCase<GetIsTabsEnabledUseCase.InParams>() {

    class InParams

    override suspend fun execute(params: InParams): Flow<UseCaseResponse<Boolean>> = flow {
        emit(UseCaseResponse.Loading)
        when(val response = getConfigUseCase.getConfig()) {
            is LandaZoResponse.Success -> {
                // A missing conversation config or enableTabs value counts as disabled, so such a
                // config yields Success(false) rather than a Failure.
                val isTabsEnabled = response.data.conversationConfig?.enableTabs ?: false
                emit(UseCaseResponse.Success(result = isTabsEnabled))
            }
            is LandaZoResponse.Error -> {
                emit(UseCaseResponse.Failure(exception = response.error))
            }
        }

    }.flowOn(Dispatchers.IO)
}
