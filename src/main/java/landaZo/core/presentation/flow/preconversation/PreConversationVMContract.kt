package landaZo.core.presentation.flow.preconversation

import landaZo.core.sample.ui.BaseViewModelContract

/**
 * The view model as the pre-conversation widget sees it: inputs and outputs are the same instance.
 */
internal interface PreConversationVMContract : BaseViewModelContract {
    val inputs: PreConversationVMInputsContract
    val outputs: PreConversationVMOutputsContract
}
