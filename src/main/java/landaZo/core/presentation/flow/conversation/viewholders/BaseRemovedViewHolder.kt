package landaZo.core.presentation.flow.conversation.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible

import landaZo.core.data.cache.model.CommentsAction
import landaZo.core.databinding.LandazoCoreItemCommentHiddenBinding
import landaZo.core.databinding.LandazoCoreItemCommentLinesBinding
import landaZo.core.databinding.LandazoCoreLayoutShowHideRepliesBinding
import landaZo.core.domain.appenum.CommentsActionType
import landaZo.core.domain.viewmodels.CommentViewModeling
import landaZo.core.view.ShowHideRepliesController

/**
 * Shared base for comments shown in hidden form; subclasses supply only the reason text.
 */
internal abstract class BaseRemovedViewHolder(
    binding: LandazoCoreItemCommentHiddenBinding,
    fields: BaseIndentViewHolder.Fields,
) : BaseIndentViewHolder<BaseIndentViewHolder.Fields>(binding.root, fields) {

    override val replyLeaf: ImageView = binding.replyLeaf
    override val replyLines: LandazoCoreItemCommentLinesBinding = binding.replyLines
    private val separator: View = binding.landazoCoreViewCommentSeparator
    protected val causeView: TextView = binding.landazoCoreCauseRemoval
    private val viewMoreReplies: LandazoCoreLayoutShowHideRepliesBinding = binding.landazoViewMoreReplies

    fun bindRemoved(args: BindArguments) {
        val comment = args.commentVM.outputs.comment
        bindIndentation(comment)
        bindReason()

        // A new controller is built on every bind, so expand and collapse report the comment of
        // the current binding.
        ShowHideRepliesController(
            rootView = viewMoreReplies.root,
            comment = comment,
            isPreConversation = args.isPreConversation,
            brandColor = args.brandColor ?: defaultBrandColor,
            onExpandClick = {
                commentActionListener(CommentsAction(CommentsActionType.SHOW_MORE_REPLIES, comment))
            },
            onCollapseClick = {
                commentActionListener(CommentsAction(CommentsActionType.HIDE_REPLIES, comment))
            }
        )
        // Shown on every pre-conversation row; otherwise only on top-level comments (no parent) at
        // position 1 or later, never at position 0.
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
