/*
 * Immutable presentation snapshot of one conversation: id, message count, optional extra data,
 * sort option and tab id, plus read-only flags.
 */
package landaZo.core.presentation.flow.model

import landaZo.core.data.remote.model.OWConversationSortOption
import landaZo.core.domain.model.ExtractData

internal data class ConversationUI(
    val conversationId: String,
    val messagesCount: Int,
    val extraData: ExtractData?,
    val readOnlyData: ReadOnlyData,
    val sortBy: OWConversationSortOption?,
    val tabId: String?,
)
