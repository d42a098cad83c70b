package landaZo.core.domain.model.conversation

import landaZo.core.domain.model.Comment

/** The comments of a window with the thread metadata of their parents, keyed by parent id. */
data class CommentsWindow(
    val comments: List<Comment>,
    val threadMetaData: Map<String, ThreadWindowMetaData>
) {
    val threadMetaByParentId: Map<String, ThreadWindowMetaData>
        get() = threadMetaData
}
