/*
 * Splits the counter view model into its input and output sides.
 */
package landaZo.core.view.onlineusersviewingcounter

internal interface OnlineViewingUsersCounterViewModeling {
    val outputs: OnlineViewingUsersCounterViewModelingOutputs
    val inputs: OnlineViewingUsersCounterViewModelingInputs
}
