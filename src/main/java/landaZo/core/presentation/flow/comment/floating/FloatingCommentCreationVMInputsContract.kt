/*
 * Declares the floating composer's entry points: setting up or refreshing arguments, updating
 * post-button state from message, nickname and label count, and dispatching UI events.
 */
package landaZo.core.presentation.flow.comment.floating

import landaZo.core.presentation.flow.comment.CommentCreationArguments

/**
 * Calls the screen makes into its view model.
 */
internal interface FloatingCommentCreationVMInputsContract {
    fun initWithArgs(args: CommentCreationArguments)
    fun refreshArguments(args: CommentCreationArguments)
    fun updatePostButtonAvailability(message: String?, nickname: String?, selectedLabelsCount: Int)
    fun onUIEvent(uiEvent: FloatingCommentCreationUIEvent)
}
