/*
 * Wraps an existing BaseViewHolder so a subclass can add behaviour while sharing the same views.
 * The decorator is built on the delegate's itemView and fields and exposes each of the delegate's
 * sub-bindings as its own overrides. It forwards bind to the delegate, so a subclass overrides
 * bind and calls super to keep the wrapped rendering.
 */
package landaZo.core.presentation.flow.conversation.decorators

import android.view.View

import landaZo.core.databinding.LandazoCoreDisabledOverlayBinding
import landaZo.core.databinding.LandazoCoreItemCommentFooterBinding
import landaZo.core.databinding.LandazoCoreItemCommentLinesBinding
import landaZo.core.databinding.LandazoCoreItemCommentModerationStatusBinding
import landaZo.core.databinding.LandazoCoreItemCommentUserBinding
import landaZo.core.databinding.LandazoCoreLayoutShowHideRepliesBinding
import landaZo.core.presentation.flow.conversation.viewholders.BaseViewHolder
import landaZo.core.view.CommentLabel

/**
 * Decorator pattern approach for view holders
 * */
internal abstract class ViewHolderDecorator(private val delegate: BaseViewHolder) :
    BaseViewHolder(delegate.itemView, delegate.fields as BaseViewHolder.Fields) {
    /**
     * These references are read from the delegate once, at construction, so the decorator and the
     * delegate point at the same view objects.
     */
    override val footer: LandazoCoreItemCommentFooterBinding = delegate.footer
    override val commentLabel: CommentLabel = delegate.commentLabel
    override val replyLeaf: View = delegate.replyLeaf
    override val replyLines: LandazoCoreItemCommentLinesBinding = delegate.replyLines
    override val moderationStatus: LandazoCoreItemCommentModerationStatusBinding =
        delegate.moderationStatus
    override val userBinding: LandazoCoreItemCommentUserBinding = delegate.userBinding
    override val showHideReplies: LandazoCoreLayoutShowHideRepliesBinding =
        delegate.showHideReplies
    override val headerView: View = delegate.headerView
    override val bottomView: View = delegate.bottomView

    override val disabledOverlay: LandazoCoreDisabledOverlayBinding = delegate.disabledOverlay

    /**
     * Rendering is left to the delegate; subclasses put their extra work before or after calling
     * this.
     */
    override fun bind(args: BindArguments) {
        delegate.bind(args)
    }
}
