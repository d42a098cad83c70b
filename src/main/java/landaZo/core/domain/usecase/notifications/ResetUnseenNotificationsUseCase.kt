/*
 * Resets the unseen notification state through the repository on the io dispatcher. It takes
 * EmptyParams and produces Unit, so callers get no result beyond BaseUseCase's own handling.
 */
package landaZo.core.domain.usecase.notifications

import landaZo.core.data.repository.NotificationsRepository
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.EmptyParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

internal class ResetUnseenNotificationsUseCase(
    private val notificationsRepository: NotificationsRepository,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger
) : BaseUseCase<EmptyParams, Unit>(
    dispatcher.io,
    errorHandler,
    owLogger
) {
    override suspend fun invoke(params: EmptyParams) {
        // Only the repository call runs here, and nothing is returned to the caller.
        notificationsRepository.resetUnseen()
    }
}
