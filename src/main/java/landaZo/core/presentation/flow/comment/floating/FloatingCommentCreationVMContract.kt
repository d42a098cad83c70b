package landaZo.core.presentation.flow.comment.floating

import landaZo.core.sample.ui.BaseViewModelContract

/**
 * The view model as its screen sees it: inputs and outputs are the same instance.
 */
internal interface FloatingCommentCreationVMContract : BaseViewModelContract {
    val input: FloatingCommentCreationVMInputsContract
    val output: FloatingCommentCreationVMOutputsContract
}
