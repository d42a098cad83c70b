package landaZo.core.presentation.flow.clarity

import landaZo.core.sample.ui.BaseViewModelContract

/**
 * The view model as its screen sees it: inputs and outputs are the same instance.
 */
internal interface CommunityGuidelinesVMContract : BaseViewModelContract {
    val inputs: CommunityGuidelinesVMInputsContract
    val outputs: CommunityGuidelinesVMOutputsContract
}
