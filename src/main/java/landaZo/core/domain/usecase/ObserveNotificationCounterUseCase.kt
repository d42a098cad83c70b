/*
 * Exposes the repository's notification observation to callers unchanged.
 */
package landaZo.core.domain.usecase

import landaZo.core.domain.repository.NotificationsRepository

internal class ObserveNotificationCounterUseCase(private val notificationsRepository: NotificationsRepository) {
    fun observeCounter() = notificationsRepository.observeNotifications()
}
