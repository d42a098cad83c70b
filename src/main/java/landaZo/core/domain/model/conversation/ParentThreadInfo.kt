package landaZo.core.domain.model.conversation

/** What the local store knows of one parent's reply thread. */
data class ParentThreadInfo(
    val parentId: String,
    val parentParentId: String?,
    val depth: Int,
    val repliesCount: Int,
    val loadedDirectCount: Int,
    val visibleDirectCount: Int,
    val nextOffset: Int,
    val hasNext: Boolean,
    val isHidden: Boolean
)
