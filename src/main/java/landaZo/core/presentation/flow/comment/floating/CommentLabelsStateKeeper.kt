package landaZo.core.presentation.flow.comment.floating

import landaZo.core.domain.model.CommentLabelsConfig

// Keeps the creation state and ignores the labels config
internal class CommentLabelsStateKeeper :
    suspend (CommentLabelsConfig, FloatingCommentCreationState) -> FloatingCommentCreationState {

    override suspend fun invoke(
        config: CommentLabelsConfig,
        state: FloatingCommentCreationState,
    ): FloatingCommentCreationState {
        // The labels config is never read; the state is returned unchanged whatever config
        // arrives.
        return state
    }
}
