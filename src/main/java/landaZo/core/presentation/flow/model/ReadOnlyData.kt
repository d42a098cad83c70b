/*
 * Two flags telling whether a conversation is read-only and whether it is empty.
 */
package landaZo.core.presentation.flow.model

data class ReadOnlyData(
    val isReadOnly: Boolean,
    val isConversationEmpty: Boolean
)
