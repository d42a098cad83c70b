/*
 * Reply row, keeping ReplyViewHolder's bind, that calls initTextContent once at construction.
 */
package landaZo.core.presentation.flow.conversation.viewholders

import landaZo.core.databinding.LandazoCoreItemCommentBinding

internal class TextReplyViewHolder(
    binding: LandazoCoreItemCommentBinding,
    fields: BaseViewHolder.Fields
) : ReplyViewHolder(binding, fields) {
    init {
        initTextContent()
    }
}
