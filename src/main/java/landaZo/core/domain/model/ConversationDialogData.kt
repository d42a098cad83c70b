package landaZo.core.domain.model

/**
 * The texts and button actions of an alert dialog (showAlertDialog); the negative button shows only when its
 * text is given.
 */
internal data class ConversationDialogData(
    val title: String? = null,
    val message: String,
    val positiveButtonText: String,
    val onPositiveButtonClick: () -> Unit = {},
    val negativeButtonText: String? = null,
    val onNegativeButtonClick: () -> Unit = {},
)
