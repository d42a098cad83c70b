package landaZo.core.presentation.flow.preconversation

/**
 * The show-comments button's text: a string resource, formatted with the comment count when
 * there is one.
 */
internal data class PreConversationButtonLabel(
    val labelId: Int,
    val messagesCount: Int? = null,
)
