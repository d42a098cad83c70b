package landaZo.core.presentation.flow.commentThread

import landaZo.core.sample.ui.BaseViewModelContract

/**
 * The view model as its screen sees it: inputs and outputs are the same instance.
 */
internal interface CommentThreadVMContract : BaseViewModelContract {
    val inputs: CommentThreadVMInputsContract
    val outputs: CommentThreadVMOutputsContract
}
