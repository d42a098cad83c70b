/*
 * Entry points the view drives: one-time setup from arguments, then user events.
 */
package landaZo.core.view.filtertabs

internal interface FilterTabsVMInputsContract {
    fun initWithArgs(args: FilterTabsView.Arguments)
    fun onUIEvent(uiEvent: FilterTabsUIEvent)
}
