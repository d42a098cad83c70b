package landaZo.core.view.filtertabs

/**
 * The filter tabs view model as its view sees it: inputs and outputs are the same instance.
 */
internal interface FilterTabsVMContract {
    val inputs: FilterTabsVMInputsContract
    val outputs: FilterTabsVMOutputsContract
}
