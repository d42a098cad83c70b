package landaZo.core.presentation.flow.conversation

import landaZo.core.domain.model.Comment
import landaZo.core.domain.usecase.UseCaseResponse
import landaZo.core.domain.usecase.data

/**
 * Navigates to the clarity screen for the comment in [commentResponse], if it holds one.
 */
internal fun ConversationVM.redirectToCommentClarityIfPresent(
    commentResponse: UseCaseResponse<Comment?>
) {
    // When the response holds no data, no navigation happens.
    commentResponse.data?.let { navigateToClarityScreen(it) }
}
