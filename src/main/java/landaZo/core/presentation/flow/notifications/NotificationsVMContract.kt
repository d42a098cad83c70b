package landaZo.core.presentation.flow.notifications

import landaZo.core.sample.ui.BaseViewModelContract

/**
 * The view model as its screen sees it: inputs and outputs are the same instance.
 */
internal interface NotificationsVMContract : BaseViewModelContract {
    val inputs: NotificationsVMInputsContract
    val outputs: NotificationsVMOutputsContract
}
