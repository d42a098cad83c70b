/*
 * Opens editing for an existing comment, choosing the creation screen by the view model's comment
 * creation style; both routes carry an Edit type built from the comment's id.
 */
package landaZo.core.presentation.base

import landaZo.common.api.model.OWCommentCreationType
import landaZo.common.api.model.settings.commentcreation.styles.OWCommentCreationStyle
import landaZo.core.domain.model.Comment

private suspend fun BaseConversationViewModel<*>.showEditingFlow(comment: Comment) {
    when (commentCreationStyle) {
        // Light and Regular share the default creation screen.
        OWCommentCreationStyle.Light, OWCommentCreationStyle.Regular -> {
            navigateToDefaultCommentCreation(
                commentCreationType =
                    OWCommentCreationType.Edit(
                        commentId = comment.id,
                    ),
            )
        }
        is OWCommentCreationStyle.Floating -> {
            // Any Floating style instance, whatever its contents, uses the floating screen.
            navigateToFloatingCommentCreation(
                commentCreationType =
                    OWCommentCreationType.Edit(
                        commentId = comment.id,
                    ),
            )
        }
    }
}
