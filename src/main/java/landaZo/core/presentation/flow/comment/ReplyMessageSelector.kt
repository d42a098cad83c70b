/*
 * Combiner that yields the replyMessage of the latest ReplyCommentInfo, which may be null.
 */
package landaZo.core.presentation.flow.comment

import landaZo.core.data.remote.model.ReplyCommentInfo

internal object ReplyMessageSelector : suspend (Boolean, ReplyCommentInfo) -> String? {
    override suspend fun invoke(flag: Boolean, info: ReplyCommentInfo) = info.replyMessage
}
