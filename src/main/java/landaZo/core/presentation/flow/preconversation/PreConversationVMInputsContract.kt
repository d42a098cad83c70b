package landaZo.core.presentation.flow.preconversation

import landaZo.core.presentation.base.BaseConversationVMInputsContract

/**
 * Calls the pre-conversation widget makes into its view model.
 */
internal interface PreConversationVMInputsContract : BaseConversationVMInputsContract {
    fun onUIEvent(uiEvent: PreConversationUIEvent)
}
