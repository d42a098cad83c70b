/*
 * Shared base for rows that stand in for a comment that is not shown in full. bindRemoved maps the
 * comment view model to a collapsed conversation item and indents the row by the item's depth,
 * with a leaf. It then lets the subclass set the reason text, wires the show or hide replies
 * control to the item callback and decides whether the separator shows.
 */
package landaZo.core.presentation.flow.conversation.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible

import landaZo.core.databinding.LandazoCoreItemCommentHiddenBinding
import landaZo.core.databinding.LandazoCoreItemCommentLinesBinding
import landaZo.core.databinding.LandazoCoreLayoutShowHideRepliesBinding
import landaZo.core.domain.appenum.ItemActionType
import landaZo.core.domain.viewmodels.CommentViewModeling
import landaZo.core.presentation.flow.model.IndentData
import landaZo.core.presentation.mapper.toConversationItem
import landaZo.core.presentation.model.ItemAction
import landaZo.core.view.ShowHideRepliesController

internal abstract class BaseRemovedViewHolder(
    binding: LandazoCoreItemCommentHiddenBinding,
    fields: BaseIndentViewHolder.Fields,
) : BaseIndentViewHolder<BaseIndentViewHolder.Fields>(binding.root, fields) {

    override val replyLeaf: ImageView = binding.replyLeaf
    override val replyLines: LandazoCoreItemCommentLinesBinding = binding.replyLines
    private val separator: View = binding.landazoCoreViewCommentSeparator
    /**
     * Protected so that each subclass's bindReason can write its own message here.
     */
    protected val causeView: TextView = binding.landazoCoreCauseRemoval
    private val viewMoreReplies: LandazoCoreLayoutShowHideRepliesBinding = binding.landazoViewMoreReplies

    fun bindRemoved(args: BindArguments) {
        val comment = args.commentVM.outputs.comment
        // Mapped with isExpanded false and no menu data; below, only its depth and the item itself
        // are used.
        val item = comment.toConversationItem(isExpanded = false, commentMenuData = null)
        val theme = fields.conversationOptions.theme
        bindReplyIndent(IndentData(item.depth, item, hasLeaf = true), theme.isDarkModeEnabled(context), theme.darkColor)
        bindReason()

        // A new controller is built on every bind and is not stored. Its callbacks capture this
        // bind's item, so expand and collapse report the comment now shown. A null brandColor
        // falls back to defaultBrandColor.
        ShowHideRepliesController(
            rootView = viewMoreReplies.root,
            comment = comment,
            isPreConversation = args.isPreConversation,
            brandColor = args.brandColor ?: defaultBrandColor,
            onExpandClick = {
                onItemActionCallback(ItemAction(ItemActionType.SHOW_MORE_REPLIES, item))
            },
            onCollapseClick = {
                onItemActionCallback(ItemAction(ItemActionType.HIDE_REPLIES, item))
            }
        )
        // Example: pre-conversation always shows the separator; otherwise position 0 hides it, and
        // position 3 shows it only for a top-level comment whose parent is null.
        separator.isVisible =
            args.isPreConversation || (args.position >= 1 && args.commentVM.outputs.comment.parent == null)
    }

    /**
     * Every removed view holder shows reason
     * why his comment was removed in different text
     * */
    abstract fun bindReason()

    data class BindArguments(
        val commentVM: CommentViewModeling,
        val position: Int,
        val isPreConversation: Boolean,
        val brandColor: Int?,
    )
}
