package landaZo.core.presentation.flow.comment.floating

/**
 * Implementers receive each text change request as an OWCommentTextManipulationAction.
 */
internal interface OWCommentCreationRequestsCallback {
    fun manipulateText(action: OWCommentTextManipulationAction)
}
