/*
 * Top-level comment row that sets up image content and then text content, once, at construction.
 */
package landaZo.core.presentation.flow.conversation.viewholders

import landaZo.core.databinding.LandazoCoreItemCommentBinding

internal class TextImageCommentViewHolder(
    binding: LandazoCoreItemCommentBinding,
    fields: BaseViewHolder.Fields,
) : CommentViewHolder(binding, fields) {
    init {
        initImageContent()
        initTextContent()
    }
}
