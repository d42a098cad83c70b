/*
 * Top-level comment row that calls initTextContent once, at construction, before any bind.
 */
package landaZo.core.presentation.flow.conversation.viewholders

import landaZo.core.databinding.LandazoCoreItemCommentBinding

internal class TextCommentViewHolder(
    binding: LandazoCoreItemCommentBinding,
    fields: BaseViewHolder.Fields,
) : CommentViewHolder(binding, fields) {

    init {
        initTextContent()
    }
}
