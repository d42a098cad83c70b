/*
 * Marks one notification as read. It first loads the notification through
 * GetNotificationByIdUseCase, so a notification that is already read skips the repository write.
 * In that case it returns null; otherwise it returns the repository's response.
 */
package landaZo.core.domain.usecase.notifications

import landaZo.core.data.remote.model.responses.TotalUnreadNotificationsResponse
import landaZo.core.data.repository.NotificationsRepository
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.UseCaseParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.domain.model.Notification
import landaZo.core.domain.usecase.data
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

internal class MarkNotificationAsReadUseCase(
    private val notificationsRepository: NotificationsRepository,
    private val getNotificationByIdUseCase: GetNotificationByIdUseCase,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger
) : BaseUseCase<MarkNotificationAsReadUseCase.InParams, TotalUnreadNotificationsResponse?>(
    dispatcher.io,
    errorHandler,
    owLogger
) {

    override suspend fun invoke(params: InParams): TotalUnreadNotificationsResponse? {
        // The nested use case's result is unwrapped with the data extension. If that yields null,
        // the read check below is skipped and the mark call still runs.
        val notification: Notification? =
            getNotificationByIdUseCase(GetNotificationByIdUseCase.InParams(params.notificationId)).data
        // Already read notifications are left untouched
        if (notification != null && notification.read) {
            // A null result tells the caller that no request was made because the notification was
            // already read.
            return null
        }
        return notificationsRepository.markNotificationsAsRead(params.notificationId)
    }

    data class InParams(val notificationId: String) : UseCaseParams
}
