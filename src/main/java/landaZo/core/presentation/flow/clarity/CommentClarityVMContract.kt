package landaZo.core.presentation.flow.clarity

import landaZo.core.sample.ui.BaseViewModelContract

/**
 * The view model as its screen sees it: inputs and outputs are the same instance.
 */
internal interface CommentClarityVMContract : BaseViewModelContract {
    val inputs: CommentClarityVMInputsContract
    val outputs: CommentClarityVMOutputsContract
}
