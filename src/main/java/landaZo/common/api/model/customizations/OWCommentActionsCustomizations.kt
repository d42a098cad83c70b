package landaZo.common.api.model.customizations

/**
 * How the comment action buttons (reply, vote, share...) look: their colour and font.
 */
interface OWCommentActionsCustomizations {
    var commentActionsButtonsColor: CommentActionsButtonsColor
    var commentActionsButtonsFont: CommentActionsButtonsFont
}
