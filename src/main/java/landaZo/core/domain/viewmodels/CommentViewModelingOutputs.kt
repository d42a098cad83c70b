/*
 * Declares the comment and its user's subscriber badge view model as read-only outputs.
 */
package landaZo.core.domain.viewmodels

import landaZo.core.domain.model.Comment
import landaZo.core.view.subscriberbadge.OWUserSubscriberBadgeViewModeling

internal interface CommentViewModelingOutputs {
    val comment: Comment
    val subscriberBadgeViewModel: OWUserSubscriberBadgeViewModeling
}
