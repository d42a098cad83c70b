package landaZo.core.presentation.flow.comment

/**
 * Calls the screen makes into its view model.
 */
internal interface CommentCreationVMInputsContract {
    fun onUIEvent(uiEvent: CommentCreationUIEvent)
    fun updatePostButtonAvailability(message: String?, nickname: String?, selectedLabelsCount: Int)
}
