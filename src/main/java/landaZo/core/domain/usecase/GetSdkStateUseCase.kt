/*
 * Returns the SDK state stream from the state repository, unchanged.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.repository.SdkStateRepository

internal class GetSdkStateUseCase(
    private val sdkStateRepository: SdkStateRepository
) {
    fun execute() = sdkStateRepository.observeSdkState()
}
