/*
 * Backs the conversation screen by exposing three read-only LiveData streams and forwarding
 * text-view styling to a use case. Calling checkNotificationFeatureAvailability starts a coroutine
 * through the base class's launch, which asks the availability use case and then fires either the
 * available or the unavailable signal. The notification counter is a MediatorLiveData built once
 * in the init block, relaying whatever the observe-counter use case emits. The Unit streams carry
 * no data, so observers react to the emission itself.
 */
package landaZo.core.presentation.flow.conversation

import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.domain.model.NotificationCounter
import landaZo.core.data.repository.AuthorizationRepository
import landaZo.core.domain.usecase.CustomizeViewUseCase
import landaZo.core.domain.usecase.configuration.GetConfigUseCase
import landaZo.core.domain.usecase.NotificationFeatureAvailabilityUseCase
import landaZo.core.domain.usecase.ObserveNotificationCounterUseCase
import landaZo.core.presentation.base.BaseViewModel
import landaZo.core.utils.ResourceProvider
import landaZo.core.utils.coroutine.DispatchersProvider

internal class ConversationActivityViewModel(
    private val observeNotificationCounterUseCase: ObserveNotificationCounterUseCase,
    private val notificationFeatureAvailabilityUseCase: NotificationFeatureAvailabilityUseCase,
    private val customizeViewUseCase: CustomizeViewUseCase,
    sharedPreferencesProvider: SharedPreferencesProvider,
    authorizationRepository: AuthorizationRepository,
    dispatchers: DispatchersProvider,
    resourceProvider: ResourceProvider,
    getConfigUseCase: GetConfigUseCase
) : BaseViewModel(
    sharedPreferencesProvider,
    authorizationRepository,
    dispatchers,
    getConfigUseCase,
    resourceProvider
) {

    // Available notification
    private val availableLiveData: MutableLiveData<Unit> = MutableLiveData()

    /**
     * Each check sets exactly one of this or availableLiveData, never both. LiveData keeps its
     * last value, so a newly attached observer receives the most recent signal again.
     */
    private val unavailableLiveData: MutableLiveData<Unit> = MutableLiveData()

    // Notification Counter
    private val notificationCounterLiveData: LiveData<NotificationCounter>

    fun customizeTextView(textView: TextView, isDarkModeEnabled: Boolean) {
        customizeViewUseCase.customize(textView, isDarkModeEnabled)
    }

    fun getUnavailableLiveData(): LiveData<Unit> {
        return unavailableLiveData
    }

    fun getNotificationCounterLiveData(): LiveData<NotificationCounter> {
        return notificationCounterLiveData
    }

    fun getAvailableLiveData(): LiveData<Unit> {
        return availableLiveData
    }

    /**
     * Every call starts a fresh check, so calling it repeatedly fires a signal again each time.
     */
    fun checkNotificationFeatureAvailability() {
        launchNotificationFeatureCheck()
    }

    // Launch notification availability check
    private fun launchNotificationFeatureCheck() {
        launch {
            // Assigning value rather than posting it requires this coroutine to resume on the main
            // thread.
            if (notificationFeatureAvailabilityUseCase.isNotificationFeatureAvailable()) availableLiveData.value = Unit
            else unavailableLiveData.value = Unit
        }
    }

    /**
     * Runs after the fields declared above it are initialized, giving the counter stream its only
     * assignment.
     */
    init {
        // NotificationCounterLiveData init
        notificationCounterLiveData = MediatorLiveData<NotificationCounter>().apply {
            // Each counter emission is copied through unchanged. The mediator only subscribes to
            // the source while it has an active observer.
            addSource(observeNotificationCounterUseCase.observeCounter()) { value = it }
        }
    }

    // The older conversation screen recolours its toolbar for a white navigation bar when this fires; no caller tells
    // when that is, so nothing posts it.
    val navigationColorLiveData = MutableLiveData<Unit>()
}
