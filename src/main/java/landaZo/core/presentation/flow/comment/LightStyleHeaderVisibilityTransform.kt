package landaZo.core.presentation.flow.comment

import landaZo.core.data.remote.model.ReplyCommentInfo
import landaZo.core.presentation.base.BaseInitializationArgs

/**
 * Passes the reply comment info further unchanged; the initialization args are not used.
 */
internal class LightStyleHeaderVisibilityTransform {

    operator fun invoke(
        args: BaseInitializationArgs,
        replyCommentInfo: ReplyCommentInfo
    ): ReplyCommentInfo {
        // The same instance is returned, not a copy, so callers share it.
        return replyCommentInfo
    }
}
