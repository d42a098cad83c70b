/*
 * Declares one callback through which comment creation receives requests to manipulate the user's
 * input text.
 */
package landaZo.core.presentation.flow.comment.floating

import landaZo.common.api.model.settings.commentcreation.comment.OWCommentCreationRequestOption.ManipulateUserInputText as OWCommentTextManipulationAction

internal interface OWCommentCreationRequestsCallback {
    fun manipulateText(action: OWCommentTextManipulationAction)
}
