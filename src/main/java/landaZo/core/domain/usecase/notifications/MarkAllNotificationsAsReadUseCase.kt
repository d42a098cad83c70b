/*
 * Marks every notification as read with one repository call on the io dispatcher. It takes
 * EmptyParams and hands back the repository's TotalUnreadNotificationsResponse.
 */
package landaZo.core.domain.usecase.notifications

import landaZo.core.data.remote.model.responses.TotalUnreadNotificationsResponse
import landaZo.core.data.repository.NotificationsRepository
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.EmptyParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

internal class MarkAllNotificationsAsReadUseCase(
    private val notificationsRepository: NotificationsRepository,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger
) : BaseUseCase<EmptyParams, TotalUnreadNotificationsResponse>(
    dispatcher.io,
    errorHandler,
    owLogger
) {
    override suspend fun invoke(params: EmptyParams): TotalUnreadNotificationsResponse {
        // The use case returns whatever response the repository produces, with no checks or
        // changes of its own.
        return notificationsRepository.markAllNotificationsAsRead()
    }
}
