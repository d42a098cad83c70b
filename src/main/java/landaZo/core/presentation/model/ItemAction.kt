/*
 * Bundles an action type and its conversation item with an optional payload and an optional sender
 * View.
 */
package landaZo.core.presentation.model

import android.view.View
import landaZo.core.domain.appenum.ItemActionType

data class ItemAction(
    val itemActionType: ItemActionType,
    val conversationItem: ConversationItem,
    val payload: Any? = null,
    val sender: View? = null
)
