package landaZo.core.presentation.flow.commentThread

import landaZo.core.presentation.base.BaseConversationVMInputsContract

/**
 * Calls the screen makes into its view model.
 */
internal interface CommentThreadVMInputsContract : BaseConversationVMInputsContract {
    fun onUIEvent(uiEvent: CommentThreadUIEvent)
}
