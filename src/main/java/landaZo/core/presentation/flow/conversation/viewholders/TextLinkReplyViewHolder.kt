/*
 * Reply row, keeping ReplyViewHolder's bind, that sets up link content and then text content at
 * construction.
 */
package landaZo.core.presentation.flow.conversation.viewholders

import landaZo.core.databinding.LandazoCoreItemCommentBinding

internal class TextLinkReplyViewHolder(
    binding: LandazoCoreItemCommentBinding,
    fields: BaseViewHolder.Fields
) : ReplyViewHolder(binding, fields) {
    init {
        initLinkContent()
        initTextContent()
    }
}
