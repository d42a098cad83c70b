/*
 * Top-level comment row that sets up link content and then text content, once, at construction.
 */
package landaZo.core.presentation.flow.conversation.viewholders

import landaZo.core.databinding.LandazoCoreItemCommentBinding

internal class TextLinkCommentViewHolder(
    binding: LandazoCoreItemCommentBinding,
    fields: BaseViewHolder.Fields,
) : CommentViewHolder(binding, fields) {
    init {
        initLinkContent()
        initTextContent()
    }
}
