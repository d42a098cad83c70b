/*
 * Reply row, keeping ReplyViewHolder's bind, that calls initLinkContent once at construction.
 */
package landaZo.core.presentation.flow.conversation.viewholders

import landaZo.core.databinding.LandazoCoreItemCommentBinding

internal class LinkReplyViewHolder(
    binding: LandazoCoreItemCommentBinding,
    fields: BaseViewHolder.Fields
) : ReplyViewHolder(binding, fields) {

    init {
        initLinkContent()
    }
}
