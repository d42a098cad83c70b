package landaZo.core.presentation.flow.conversation

import androidx.recyclerview.widget.DiffUtil
import landaZo.core.presentation.model.ConversationItem

/**
 * Matches conversation rows by id; a row is rebound when its item no longer equals the old one.
 */
internal class ConversationDiffUtilCallback : DiffUtil.ItemCallback<ConversationItem>() {
    override fun areItemsTheSame(oldItem: ConversationItem, newItem: ConversationItem): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ConversationItem, newItem: ConversationItem): Boolean =
        oldItem == newItem
}
