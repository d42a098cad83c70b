package landaZo.core.presentation.flow.clarity

import landaZo.core.presentation.flow.clarity.events.ClarityUIEvent

/**
 * Calls the screen makes into its view model.
 */
internal interface CommentClarityVMInputsContract {
    fun onUIEvent(uiEvent: ClarityUIEvent)
}
