/*
 * Wraps one comment for display and serves as its own outputs. The subscriber badge view model is
 * built once, at construction, from the comment's user and the optional config.
 */
package landaZo.core.domain.viewmodels

import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.config.Config
import landaZo.core.view.subscriberbadge.OWUserSubscriberBadgeViewModel
import landaZo.core.view.subscriberbadge.OWUserSubscriberBadgeViewModeling

internal class CommentViewModel(
    override val comment: Comment,
    val config: Config? = null
) : CommentViewModeling, CommentViewModelingOutputs {
    private val self: CommentViewModel = this

    override val outputs: CommentViewModel
        get() = this

    override val subscriberBadgeViewModel: OWUserSubscriberBadgeViewModeling =
        OWUserSubscriberBadgeViewModel(comment.commentUser, config)
}
