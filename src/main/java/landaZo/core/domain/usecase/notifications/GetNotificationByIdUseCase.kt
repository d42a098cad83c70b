/*
 * Looks up a single notification by its id through the repository, running on the io dispatcher.
 * The result is nullable, and MarkNotificationAsReadUseCase goes on to mark the notification read
 * whenever this lookup yields null.
 */
package landaZo.core.domain.usecase.notifications

import landaZo.core.data.repository.NotificationsRepository
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.UseCaseParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.domain.model.Notification
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

internal class GetNotificationByIdUseCase(
    private val notificationsRepository: NotificationsRepository,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger
) : BaseUseCase<GetNotificationByIdUseCase.InParams, Notification?>(
    dispatcher.io,
    errorHandler,
    owLogger
) {
    override suspend fun invoke(params: InParams): Notification? {
        return notificationsRepository.getNotificationById(params.notificationId)
    }

    /**
     * The notificationId is passed to the repository unchanged.
     */
    data class InParams(val notificationId: String) : UseCaseParams
}
