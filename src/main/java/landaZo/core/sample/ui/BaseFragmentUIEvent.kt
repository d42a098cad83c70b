/*
 * Sealed fragment UI event whose only case pairs conversation options with a lifecycle event.
 */
package landaZo.core.sample.ui

import landaZo.core.ConversationOptions
import landaZo.core.presentation.flow.LifecycleEvent

internal sealed class BaseFragmentUIEvent {
    data class Lifecycle(val conversationOptions: ConversationOptions, val event: LifecycleEvent) : BaseFragmentUIEvent()
}
