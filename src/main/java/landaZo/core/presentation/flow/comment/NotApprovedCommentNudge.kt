/*
 * Reacts to a comment that was not approved: switches the post button to PostAnyway, shows the
 * moderation tag, logs a nudge-viewed event, marks feedback as received and snapshots the current
 * content.
 */
package landaZo.core.presentation.flow.comment

import kotlinx.coroutines.flow.update
import landaZo.core.data.remote.model.analytics.AnalyticEventType
import landaZo.core.domain.errors.ErrorType
import landaZo.core.presentation.model.PostButtonState
import landaZo.core.view.PostButtonType

internal class NotApprovedCommentNudge(
    private val vm: CommentCreationVM,
    private val errorType: ErrorType
) {
    suspend operator fun invoke() {
        vm._postButtonStateFlow.update {
            it.copy(type = PostButtonType.PostAnyway)
        }
        // The constructor accepts any ErrorType, but these casts throw ClassCastException unless
        // it is NotApprovedComment.
        vm._showModerationTagEvent.emit(errorType as ErrorType.NotApprovedComment)
        vm.trackEvent(
            AnalyticEventType.NUDGE_VIEWED,
            (errorType as ErrorType.NotApprovedComment).tag.serializedName
        )
        vm.hasReceivedFeedback = true
        // toList copies the current list, so later edits to the content do not change the stored
        // snapshot.
        vm.setInvalidContentSnapshot(vm.commentContentListStateFlow.value.toList())
    }
}
