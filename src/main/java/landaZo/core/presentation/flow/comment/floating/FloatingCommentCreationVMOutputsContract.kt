/*
 * Extends the shared comment creation outputs with what the floating comment view needs: StateFlow
 * members carry a current value that a new collector reads at once, while SharedFlow members carry
 * events; FloatingCommentCreationManager collects commentPostedFlow and subheaderCloseFlow to call
 * its host callbacks.
 */
package landaZo.core.presentation.flow.comment.floating

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import landaZo.core.presentation.flow.comment.CommentCreationVMOutputsContract

internal interface FloatingCommentCreationVMOutputsContract :
    CommentCreationVMOutputsContract {
    /**
     * Holds either FocusOff or FocusOn, the only two states of the sealed class.
     */
    val floatingState: StateFlow<FloatingCommentCreationState>
    val navigateBackEventFlow: SharedFlow<Unit>
    val navigateToUserProfileEventFlow: SharedFlow<String>
    val transitionToExpandStateCompleted: SharedFlow<Unit>
    val transitionToRegularStateCompleted: SharedFlow<Boolean>
    val refreshUserActionInfoEventFlow: SharedFlow<Unit>
    val keyboardActionDoneClickedFlow: SharedFlow<Unit>
    val btnAddClickedFlow: SharedFlow<Unit>
    val cameraIconClickedFlow: SharedFlow<Unit>
    val floatingComponentHeightStateFlow: StateFlow<Int>
    val clearFocusEventFlow: SharedFlow<Unit>
    val subheaderCloseFlow: SharedFlow<Unit>
    val hideErrorViewFlow: SharedFlow<Unit>
    val commentPostedFlow: SharedFlow<Unit>
    val btnFullScreenClickedFlow: SharedFlow<Unit>
    val btnCloseClickedFlow: SharedFlow<Unit>
    val isSelectingMedia: StateFlow<Boolean>
}
