package landaZo.core.presentation.flow.reportreasons

/**
 * ReportReasonsViewModeling exposes the inputs and outputs of the
 * report reasons view model.
 */
@Suppress("detekt.FunctionNaming")
internal interface ReportReasonsViewModeling {

    /**
     * Both may return the same object, as ReportReasonsSharedViewModel does.
     */
    fun outputs(): ReportReasonsModelingOutputs
    fun inputs(): ReportReasonsModelingInputs
}
