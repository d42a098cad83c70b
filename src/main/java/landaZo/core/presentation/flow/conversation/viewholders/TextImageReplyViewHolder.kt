/*
 * Reply row, keeping ReplyViewHolder's bind, that sets up image content and then text content at
 * construction.
 */
package landaZo.core.presentation.flow.conversation.viewholders

import landaZo.core.databinding.LandazoCoreItemCommentBinding

internal class TextImageReplyViewHolder(
    binding: LandazoCoreItemCommentBinding,
    fields: BaseViewHolder.Fields
) : ReplyViewHolder(binding, fields) {
    init {
        initImageContent()
        initTextContent()
    }
}
