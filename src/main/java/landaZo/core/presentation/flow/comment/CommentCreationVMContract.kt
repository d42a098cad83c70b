package landaZo.core.presentation.flow.comment

import landaZo.core.sample.ui.BaseViewModelContract

/**
 * The view model as its screen sees it: inputs and outputs are the same instance.
 */
internal interface CommentCreationVMContract : BaseViewModelContract {
    val inputs: CommentCreationVMInputsContract
    val outputs: CommentCreationVMOutputsContract
}
