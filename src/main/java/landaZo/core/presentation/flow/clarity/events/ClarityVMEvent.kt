/*
 * Defines the navigation events the clarity view model can emit; because the class is sealed, a
 * when over them can be exhaustive without an else branch.
 */
package landaZo.core.presentation.flow.clarity.events

import landaZo.common.options.ConversationOptions

/**
 * Events emitted by the clarity view model.
 */
internal sealed class ClarityVMEvent {

    data class NavigateToAppealScreen(internal val params: Params) : ClarityVMEvent() {
        /**
         * Holds what the appeal screen needs, and as a data class its equality compares all five
         * fields.
         */
        internal data class Params(
            val postId: String,
            val messageId: String,
            val conversationOptions: ConversationOptions,
            val isThread: Boolean,
            val reportReasons: List<*>,
        )
    }

    data class NavigateToCommunityGuidelines(
        val conversationOptions: ConversationOptions,
        val communityGuidelinesUrl: String,
    ) : ClarityVMEvent()
}
