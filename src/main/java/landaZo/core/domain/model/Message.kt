package landaZo.core.domain.model

/**
 * The comment a notification is about.
 */
data class Message(
    val id: String,
    val content: List<Content>,
    val timestamp: Long?,
    val type: String
)
