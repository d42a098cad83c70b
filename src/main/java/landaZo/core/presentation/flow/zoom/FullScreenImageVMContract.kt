package landaZo.core.presentation.flow.zoom

import landaZo.core.sample.ui.BaseViewModelContract

/**
 * The view model as its screen sees it: inputs and outputs are the same instance.
 */
internal interface FullScreenImageVMContract : BaseViewModelContract {
    val inputs: FullScreenImageVMInputsContract
    val outputs: FullScreenImageVMOutputsContract
}
