package landaZo.core.domain.model.conversation

/** The sort-path range of the comments window; null ends are open. */
data class Bounds(
    val lowerInclusive: String?,
    val upperInclusive: String?
)
