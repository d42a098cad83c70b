package landaZo.core.presentation.flow.conversation

import landaZo.core.presentation.base.BaseConversationVMInputsContract

/**
 * Calls the screen makes into its view model.
 */
internal interface ConversationVMInputsContract : BaseConversationVMInputsContract {
    fun onUIEvent(uiEvent: ConversationUIEvent)
    fun onCommentPosted()
    fun onSubheaderCloseClicked()
}
