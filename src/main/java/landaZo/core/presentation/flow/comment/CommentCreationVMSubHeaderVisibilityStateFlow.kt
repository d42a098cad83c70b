package landaZo.core.presentation.flow.comment

import landaZo.core.data.remote.model.ReplyCommentInfo
import landaZo.core.presentation.base.BaseInitializationArgs

// Passes the reply info through unchanged; the initialization args are ignored.
private suspend fun subHeaderVisibility(
    args: BaseInitializationArgs,
    replyCommentInfo: ReplyCommentInfo?
) = replyCommentInfo
