package landaZo.common.api.model.settings.conversation

import landaZo.common.api.callbacks.OWFlowActionsCallbacks
import landaZo.common.api.model.settings.preconversation.OWPreConversationActionsCallbacks

/**
 * Defines the possible navigation approaches to the conversation.
 */
sealed class OWConversationNavigationOptions {
    /**
     * [ConversationFullScreen] opens the conversation in full screen.

     * @param flowActionsCallback provides client specific behaviour on Conversation events.
     */
    data class ConversationFullScreen @JvmOverloads constructor(
        val flowActionsCallback: OWFlowActionsCallbacks? = null
    ) : OWConversationNavigationOptions()

    /**
     * [ConversationCustom] is the option given for starting client defines navigation.

     * @param preConversationActionsCallbacks provides client specific behaviour on PreConversation events.
     */
    data class ConversationCustom constructor(
        val preConversationActionsCallbacks: OWPreConversationActionsCallbacks
    ) : OWConversationNavigationOptions()
}
