/*
 * Declares the two inputs a clarity view model accepts: fragment arguments and UI events.
 */
package landaZo.core.presentation.flow.clarity

import landaZo.core.presentation.flow.clarity.events.ClarityUIEvent

internal interface CommentClarityVMContractInputs {

    fun initWithArguments(arguments: CommentClarityFragment.Arguments)

    fun onUiEvent(uiEvent: ClarityUIEvent)
}
