/*
 * Reply row, keeping ReplyViewHolder's bind, that calls initImageContent once at construction.
 */
package landaZo.core.presentation.flow.conversation.viewholders

import landaZo.core.databinding.LandazoCoreItemCommentBinding

internal class ImageReplyViewHolder(
    binding: LandazoCoreItemCommentBinding,
    fields: BaseViewHolder.Fields
) : ReplyViewHolder(binding, fields) {

    init {
        initImageContent()
    }
}
