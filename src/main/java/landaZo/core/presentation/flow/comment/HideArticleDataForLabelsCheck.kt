/*
 * Hides article data only when a labels config exists and the comment is known to be a reply. A
 * null root flag keeps the data shown.
 */
package landaZo.core.presentation.flow.comment

import landaZo.core.domain.model.CommentLabelsConfig

internal object HideArticleDataForLabelsCheck {
    operator fun invoke(
        commentLabelsConfig: CommentLabelsConfig?,
        isRootComment: Boolean?,
    ): Boolean {
        return commentLabelsConfig != null && isRootComment == false
    }
}
