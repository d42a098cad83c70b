package landaZo.core.presentation.flow.comment.floating

import android.view.View
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import landaZo.core.presentation.flow.comment.CommentCreationVMOutputsContract

/**
 * StateFlow members always hold a current value that a new collector receives at once. The
 * SharedFlow members carry events such as clicks, navigation and completed transitions.
 */
interface FloatingCommentCreationVMOutputsContract :
    CommentCreationVMOutputsContract {
    val floatingState: StateFlow<FloatingCommentCreationState>
    val navigateBackEventFlow: SharedFlow<Boolean>
    val navigateToUserProfileEventFlow: SharedFlow<Pair<UserId, Brands>>
    val transitionToExpandStateCompleted: SharedFlow<Unit>
    val transitionToRegularStateCompleted: SharedFlow<Unit>
    val refreshUserActionInfoEventFlow: SharedFlow<RefreshActionsInfoEvent>
    val keyboardActionDoneClickedFlow: SharedFlow<View>
    val btnAddClickedFlow: SharedFlow<View>
    val cameraIconClickedFlow: SharedFlow<View>
    val floatingComponentHeightStateFlow: StateFlow<Int>
    val clearFocusEventFlow: SharedFlow<Unit>
    val subheaderCloseFlow: SharedFlow<Unit>
    val hideErrorViewFlow: SharedFlow<Unit>
    val commentPostedFlow: SharedFlow<Unit>
    val btnFullScreenClickedFlow: SharedFlow<Unit>
    val btnCloseClickedFlow: SharedFlow<Unit>
    val isSelectingMedia: StateFlow<Boolean>
    override val mentionsFlow: StateFlow<List<MentionData>>
}
