package landaZo.core.domain.model

/**
 * An alert the conversation screens show: optional title, a message, a positive button and an
 * optional negative button, each with its click action.
 */
internal data class ConversationDialogData(
    val title: String? = null,
    val message: String,
    val positiveButtonText: String,
    val onPositiveButtonClick: () -> Unit = {},
    val negativeButtonText: String? = null,
    val onNegativeButtonClick: () -> Unit = {}
)
