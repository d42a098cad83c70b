/*
 * Exposes the SDK state as a flow taken straight from the repository's observeSdkState; params are
 * ignored and nothing is cached or transformed here.
 */
package landaZo.core.domain.usecase.configuration

import kotlinx.coroutines.flow.Flow
import landaZo.core.data.repository.SdkStateRepository
import landaZo.core.domain.base.BaseFlowUseCase
import landaZo.core.domain.base.EmptyParams
import landaZo.core.domain.model.SdkState
import landaZo.core.utils.logger.IOWLogger

class GetSdkStateUseCase internal constructor(
    private val sdkStateRepository: SdkStateRepository,
    owLogger: IOWLogger
) : BaseFlowUseCase<EmptyParams, SdkState>(
    owLogger
) {
    override fun createFlow(params: EmptyParams): Flow<SdkState> = sdkStateRepository.observeSdkState()
}
