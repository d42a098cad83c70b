package landaZo.common.api.model.settings.preconversation

import landaZo.common.api.model.settings.OWConversationRoute

/**
 * The host's handler for the pre-conversation's requests to open the conversation.
 */
interface OWPreConversationActionsCallbacks {
    fun openConversationFlow(route: OWConversationRoute)
}
