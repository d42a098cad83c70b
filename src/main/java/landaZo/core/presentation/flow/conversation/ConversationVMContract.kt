package landaZo.core.presentation.flow.conversation

import landaZo.core.sample.ui.BaseViewModelContract

/**
 * The view model as its screen sees it: inputs and outputs are the same instance.
 */
internal interface ConversationVMContract : BaseViewModelContract {
    val inputs: ConversationVMInputsContract
    val outputs: ConversationVMOutputsContract
}
