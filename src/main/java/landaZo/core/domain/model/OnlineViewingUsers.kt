package landaZo.core.domain.model

/**
 * How many users are viewing the conversation now.
 */
data class OnlineViewingUsers(
    val count: Int
)
