/*
 * Holds the notification list and counter for the notifications screen. The counter is forwarded
 * from the use case's LiveData through a mediator set up in init. The list is fetched on demand
 * for the current post and posted to its LiveData. A click marks the tapped notification as read
 * for that same post.
 */
package landaZo.core.presentation.flow.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.domain.model.Notification
import landaZo.core.domain.model.NotificationCounter
import landaZo.core.data.repository.AuthorizationRepository
import landaZo.core.domain.usecase.configuration.GetConfigUseCase
import landaZo.core.domain.usecase.GetNotificationsUseCase
import landaZo.core.domain.usecase.MarkNotificationAsReadUseCase
import landaZo.core.domain.usecase.ObserveNotificationCounterUseCase
import landaZo.core.presentation.base.BaseViewModel
import landaZo.core.utils.ResourceProvider
import landaZo.core.utils.coroutine.DispatchersProvider

internal class NotificationsViewModel(
    sharedPreferencesProvider: SharedPreferencesProvider,
    authorizationRepository: AuthorizationRepository,
    dispatchers: DispatchersProvider,
    getConfigUseCase: GetConfigUseCase,
    resourceProvider: ResourceProvider,
    private val observeCounterUseCase: ObserveNotificationCounterUseCase,
    private val notificationsUseCase: GetNotificationsUseCase,
    private val markAsReadUseCase: MarkNotificationAsReadUseCase,
) : BaseViewModel(
    sharedPreferencesProvider,
    authorizationRepository,
    dispatchers,
    getConfigUseCase,
    resourceProvider
) {

    private val notificationsLiveData = MutableLiveData<List<Notification>>()
    /**
     * As a mediator, it observes the counter source only while this LiveData has active observers.
     */
    private val counterLiveData = MediatorLiveData<NotificationCounter>()

    init {
        counterLiveData.addSource(observeCounterUseCase.observeCounter()) { count ->
            counterLiveData.postValue(count)
        }
    }

    fun getCounterLiveData(): LiveData<NotificationCounter> {
        return counterLiveData
    }

    fun getNotificationsLiveData(): LiveData<List<Notification>> {
        return notificationsLiveData
    }

    fun onNotificationClicked(notification: Notification) {
        markNotificationAsRead(notification)
    }

    @Suppress("UNCHECKED_CAST")
    fun loadNotifications() {
        // The post id is read from currentPostId() at call time. The result is posted rather than
        // set because the block may run off the main thread. A null from getOrNull passes through
        // the nullable cast to observers.
        executeWithDefaults {
            notificationsLiveData.postValue(
                notificationsUseCase.getNotifications(
                    GetNotificationsUseCase.InParams(currentPostId())
                ).getOrNull() as List<Notification>?
            )
        }
    }

    private fun markNotificationAsRead(notification: Notification) {
        executeWithDefaults {
            // The event type is sent as the name of the notification's type, and postId is the
            // same current post the list was loaded for.
            markAsReadUseCase.markAsRead(
                MarkNotificationAsReadUseCase.InParam(
                    postId = currentPostId(),
                    entityId = notification.id,
                    eventType = notification.type.name
                )
            )
        }
    }
}
