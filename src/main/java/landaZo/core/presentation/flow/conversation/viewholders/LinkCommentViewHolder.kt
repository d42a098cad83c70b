/*
 * Top-level comment row that calls initLinkContent once, at construction, before any bind.
 */
package landaZo.core.presentation.flow.conversation.viewholders

import landaZo.core.databinding.LandazoCoreItemCommentBinding

internal class LinkCommentViewHolder(
    binding: LandazoCoreItemCommentBinding,
    fields: BaseViewHolder.Fields,
) : CommentViewHolder(binding, fields) {

    init {
        initLinkContent()
    }
}
