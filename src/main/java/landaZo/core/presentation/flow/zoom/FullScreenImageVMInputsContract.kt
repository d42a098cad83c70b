package landaZo.core.presentation.flow.zoom

/**
 * Calls the screen makes into its view model.
 */
internal interface FullScreenImageVMInputsContract {
    fun initWithArgs(args: FullScreenImageFragment.Arguments)
    fun onUIEvent(uiEvent: FullScreenImageUIEvent)
}
