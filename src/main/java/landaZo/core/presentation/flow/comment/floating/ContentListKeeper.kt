package landaZo.core.presentation.flow.comment.floating

import landaZo.core.domain.model.Content

// Keeps the content list and ignores the creation state
internal class ContentListKeeper :
    suspend (List<Content>, FloatingCommentCreationState) -> List<Content> {

    override suspend fun invoke(
        contents: List<Content>,
        state: FloatingCommentCreationState,
    ): List<Content> {
        // The state is never read; the same list instance comes back whatever state arrives.
        return contents
    }
}
