/*
 * Declares the state flows a subscriber badge view observes: subscriber flag, badge text, icon
 * color.
 */
package landaZo.core.view.subscriberbadge

import kotlinx.coroutines.flow.StateFlow

internal interface OWUserSubscriberBadgeViewModelingOutputs {
    val isSubscriber: StateFlow<Boolean>
    val badgeText: StateFlow<String?>
    val iconColorFlow: StateFlow<Int?>
}
