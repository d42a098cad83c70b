package landaZo.common.api.model.settings.commentcreation.comment

/**
 * Lets the host's accessory view ask the comment creation screen for an action, such as
 * changing the text the user typed.
 */
interface OWAccessoryViewManager {
    fun request(request: OWCommentCreationRequestOption)
}
