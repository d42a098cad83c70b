/*
 * Adds the inputs entry point on top of the base contract's members.
 */
package landaZo.core.presentation.navigation

import landaZo.core.sample.ui.base.BaseViewModelContract

interface NavigationActivityVMContract :
    BaseViewModelContract {
    val inputs: NavigationActivityVMInputsContract
}
