/*
 * Returns the comment info only when the reply-or-edit flag is exactly true; false and null both
 * give null.
 */
package landaZo.core.presentation.flow.comment

import landaZo.core.data.remote.model.CreateCommentInfo

internal object ArticleHeaderInfoFilter {
    operator fun invoke(info: CreateCommentInfo?, isReplyOrEdit: Boolean?): CreateCommentInfo? {
        return if (isReplyOrEdit == true) info else null
    }
}
