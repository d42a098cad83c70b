package landaZo.core.presentation.flow.profile

import landaZo.core.sample.ui.BaseViewModelContract

/**
 * The view model as its screen sees it: inputs and outputs are the same instance.
 */
internal interface ProfileVMContract : BaseViewModelContract {
    val inputs: ProfileVMInputsContract
    val outputs: ProfileVMOutputsContract
}
