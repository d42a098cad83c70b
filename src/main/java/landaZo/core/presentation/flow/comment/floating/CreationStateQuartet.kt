package landaZo.core.presentation.flow.comment.floating

import landaZo.core.presentation.model.PostButtonState
import landaZo.core.utils.Quartet
import landaZo.core.view.PostButtonType

/**
 * Combines the creation state and two flags with whether the post button
 * is of the PostAnyway type.
 */
internal class CreationStateQuartet :
    suspend (FloatingCommentCreationState, Boolean, Boolean, PostButtonState) ->
    Quartet<FloatingCommentCreationState, Boolean, Boolean, Boolean> {

    override suspend fun invoke(
        state: FloatingCommentCreationState,
        first: Boolean,
        second: Boolean,
        postButtonState: PostButtonState,
    ): Quartet<FloatingCommentCreationState, Boolean, Boolean, Boolean> {
        // Only PostAnyway gives true; every other button type, None included, gives false. The two
        // flags pass through unchanged and in order.
        val isPostAnyway = postButtonState.type == PostButtonType.PostAnyway
        return Quartet(state, first, second, isPostAnyway)
    }
}
