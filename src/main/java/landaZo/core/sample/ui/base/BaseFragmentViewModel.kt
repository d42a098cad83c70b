package landaZo.core.sample.ui.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import landaZo.core.ConversationOptions
import landaZo.core.api.impl.OWManagerImpl
import landaZo.core.crashsystem.CrashSystemHelper
import landaZo.core.presentation.flow.LifecycleEvent
import landaZo.core.sample.ui.BaseFragmentUIEvent as BaseUIEvent
import landaZo.core.sample.ui.BaseVMEvent
import landaZo.core.sample.ui.NavigationDirection
import landaZo.core.sample.ui.NavigationEvent

/**
 * The class responsible for handling all the common business logic for fragment's view models in the app.
 */
internal abstract class BaseFragmentViewModel : ViewModel(), BaseViewModelContract {

    /**
     * Events are not replayed, so a later collector does not get an earlier one-shot event. With
     * extraBufferCapacity, tryEmit fails only when an event is still undelivered to a collector.
     */
    private val eventFlow = MutableSharedFlow<BaseVMEvent>(extraBufferCapacity = 1)
    val events: SharedFlow<BaseVMEvent> = eventFlow

    private fun handleLifecycleEvent(
        conversationOptions: ConversationOptions,
        event: LifecycleEvent
    ) {
        when (event) {
            // This runs on every resume, not once per view model.
            LifecycleEvent.OnResume -> {
                initCrashSystem(conversationOptions)
            }
            LifecycleEvent.OnPause -> Unit
        }
    }

    fun handleUiEvent(uiEvent: BaseUIEvent) {
        when (uiEvent) {
            is BaseUIEvent.Lifecycle -> {
                handleLifecycleEvent(
                    uiEvent.conversationOptions,
                    uiEvent.event
                )
            }
        }
    }

    private fun initCrashSystem(conversationOptions: ConversationOptions) {
        CrashSystemHelper.setConversationOptionsTags(OWManagerImpl.getInstance(), conversationOptions)
    }

    protected fun navigateBack() {
        // tryEmit does not suspend. Its result is ignored, so an event that finds the buffer full
        // is dropped.
        eventFlow.tryEmit(BaseVMEvent.OnNavigationEvent(NavigationEvent.NavigateBack()))
    }

    protected fun navigateBackTo(fragment: Class<out Fragment>) {
        eventFlow.tryEmit(BaseVMEvent.OnNavigationEvent(NavigationEvent.NavigateBack(fragment)))
    }

    protected fun navigateTo(direction: NavigationDirection) {
        eventFlow.tryEmit(BaseVMEvent.OnNavigationEvent(NavigationEvent.NavigateTo(direction)))
    }

    /** The older screens' forms: dismiss leaves the screen, navigate opens the screen its arguments name. */
    protected fun dismiss() = navigateBack()

    protected fun navigate(navigation: Navigation<*, *>) {
        when (val args = navigation.extra) {
            is landaZo.core.presentation.flow.reportreasons.screens.popup.ReportReasonsPopupFragment.Arguments ->
                navigateTo(NavigationDirection.ReportReasonPopup(args))
        }
    }
}
