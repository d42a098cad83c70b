/*
 * Removed-comment row whose reason text says the message was rejected; the shared layout work
 * comes from bindRemoved.
 */
package landaZo.core.presentation.flow.conversation.viewholders

import landaZo.core.R
import landaZo.core.databinding.LandazoCoreItemCommentHiddenBinding

internal class RejectedViewHolder(
    binding: LandazoCoreItemCommentHiddenBinding,
    fields: Fields,
) : BaseRemovedViewHolder(binding, fields) {
    override fun bindReason() {
        causeView.setText(R.string.landazo_core_this_message_was_rejected)
    }
}
