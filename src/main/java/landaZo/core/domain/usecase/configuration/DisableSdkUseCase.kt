/*
 * Turns the SDK off by disabling its state, removing the stored config and clearing user data, in
 * that order, through three repositories; it takes no input and returns nothing.
 */
package landaZo.core.domain.usecase.configuration

import landaZo.core.data.repository.ConfigRepository
import landaZo.core.data.repository.SdkStateRepository
import landaZo.core.data.repository.UserRepository
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.EmptyParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

class DisableSdkUseCase internal constructor(
    private val sdkStateRepository: SdkStateRepository,
    private val configRepository: ConfigRepository,
    private val userRepository: UserRepository,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger
) : BaseUseCase<EmptyParams, Unit>(
    dispatcher.io,
    errorHandler,
    owLogger
) {
    /**
     * The steps run one after another with no catch here, so if one throws, the later ones do not
     * run.
     */
    override suspend operator fun invoke(params: EmptyParams) {
        sdkStateRepository.disableSdk()
        configRepository.removeConfig()
        userRepository.clearUserData()
    }
}
