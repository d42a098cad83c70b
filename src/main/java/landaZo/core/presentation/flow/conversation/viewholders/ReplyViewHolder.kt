/*
 * Base for reply rows. It renders like a comment row, then hides the header and bottom views and
 * shows a replying-to line naming the parent comment's author.
 */
package landaZo.core.presentation.flow.conversation.viewholders

import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isGone
import androidx.core.view.isVisible

import landaZo.core.R
import landaZo.core.databinding.LandazoCoreItemCommentBinding

internal abstract class ReplyViewHolder(
    binding: LandazoCoreItemCommentBinding,
    fields: Fields
) : CommentViewHolder(binding, fields) {
    private val replyText: TextView = binding.commentUser.landazoCoreReply
    private val replyDot: ImageView = binding.commentUser.landazoCoreReplyDot

    override fun bind(args: BindArguments) {
        // The base bind runs first, so the reply visibility and text set below are the last values
        // applied to these reused views.
        super.bind(args)

        headerView.isGone = true
        bottomView.isGone = true
        args.commentVM.outputs.comment.apply {
            replyText.isVisible = true
            replyDot.isVisible = true
            replyText.text = context.getString(
                R.string.landazo_core_replying_to,
                parentUserName
            )
        }
    }
}
