/*
 * Turns the SDK off and wipes its stored state: execute disables the SDK state first, then removes
 * the stored config, then clears the user data.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.repository.ConfigRepository
import landaZo.core.data.repository.SdkStateRepository
import landaZo.core.data.repository.UserRepository

class DisableSdkUseCase(
    private val sdkStateRepository: SdkStateRepository,
    private val configRepository: ConfigRepository,
    private val userRepository: UserRepository
) {
    fun execute() {
        sdkStateRepository.disableSdk()
        configRepository.removeConfig()
        userRepository.clearUserData()
    }
}
