/*
 * Scrolls the mentions list back to its first row, then recomputes the mentions view state for the
 * given item count. It does this only while the fragment still has a view. The list width that
 * comes back is handed to the view model's setPromotedBounds.
 */
package landaZo.core.presentation.flow.comment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import landaZo.core.databinding.LandazoCoreFragmentCommentCreationBinding
import landaZo.core.presentation.flow.comment.mentions.updateMentionsViewState

internal class MentionsViewAvailableAction(
    private val thisRunIfViewAvailable: Fragment,
    private val outer: CommentCreationFragment,
    private val itemsInlined: List<*>
) : Function0<Unit> {
    override fun invoke() {
        // Returns early when there is no view or the view lifecycle is DESTROYED, the only state
        // below INITIALIZED, so the binding is never touched then.
        if (thisRunIfViewAvailable.view == null || thisRunIfViewAvailable.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED).not()) {
            return
        }
        (outer.binding as LandazoCoreFragmentCommentCreationBinding).mentionsContainer.mentionsRecyclerView.scrollToPosition(
            0
        )
        // Only the size of itemsInlined is used, so an empty list passes 0.
        updateMentionsViewState(
            (outer.binding as LandazoCoreFragmentCommentCreationBinding).mentionsContainer.mentionsRecyclerView,
            itemsInlined.size,
            object : Function1<Int, Unit> {
                // When setPromotedBounds is null, the call is skipped and the result is Unit.
                override fun invoke(rvWidth: Int) =
                    outer.viewModel.setPromotedBounds?.invoke(rvWidth) ?: Unit
            }
        )
    }
}
