/*
 * Turns an optional user and optional config into state a subscriber badge view observes. The user
 * enters a private flow once at init, isSubscriber is derived from it, and badgeText is derived
 * from isSubscriber, the config and the badge service. Icon color is separate state fed through
 * the inputs.
 */
package landaZo.core.view.subscriberbadge

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import landaZo.core.domain.model.User
import landaZo.core.domain.model.config.Config
import landaZo.core.utils.SubscriberBadgeService
import landaZo.core.utils.SubscriberBadgeServicing

internal class OWUserSubscriberBadgeViewModel(
    private val initialUser: User?,
    private val subscriberBadgeConfiguration: Config?,
    private val subscriberBadgeService: SubscriberBadgeServicing = SubscriberBadgeService(),
) : ViewModel(),
    OWUserSubscriberBadgeViewModeling,
    OWUserSubscriberBadgeViewModelingInputs,
    OWUserSubscriberBadgeViewModelingOutputs {
    private val _user = MutableStateFlow<User?>(null)
    private val user = _user.asStateFlow()

    /**
     * A null user or missing SSO data maps to false, which is also the value before the first
     * emission.
     */
    override val isSubscriber: StateFlow<Boolean> =
        user
            .map { it?.ssoData?.isSubscriber == true }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(0), false)

    /**
     * Only true passes the filter, so this stays null until the user is a subscriber, and a later
     * false keeps the last text; missing config gives null.
     */
    override val badgeText: StateFlow<String?> =
        isSubscriber
            .filter { isSubscriber -> isSubscriber }
            .map { subscriberBadgeConfiguration?.conversationConfig?.subscriberBadge }
            .map { it?.let { c -> subscriberBadgeService.getBadgeUrl(c) } }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(0), null)

    private val _iconColor = MutableStateFlow<Int?>(null)

    override val iconColorFlow: StateFlow<Int?> = _iconColor.asStateFlow()

    init {
        viewModelScope.launch {
            // A null initial user emits nothing, so isSubscriber stays false.
            initialUser?.let { _user.emit(it) }
        }
    }

    /**
     * Emitting a color equal to the current one does not notify collectors again.
     */
    override suspend fun emitIconColor(iconColor: Int) {
        _iconColor.emit(iconColor)
    }

    override val inputs: OWUserSubscriberBadgeViewModelingInputs
        get() = this
    override val outputs: OWUserSubscriberBadgeViewModelingOutputs
        get() = this
}
