package landaZo.core.domain.model

/**
 * One realtime snapshot of a conversation, as RemoteMapper.RealtimeMapper reads it from the
 * realtime response: counters, typing, comments updated or new since the last read, online users.
 */
data class RealtimeData(
    val notificationsCount: Int = 0,
    val commentsCount: Int = 0,
    val repliesCount: Int = 0,
    val typingCount: Int = 0,
    val nextFetchTimeMilli: Long = 0L,
    val serverTimeMilli: Long = 0L,
    val updatedMessages: List<Comment> = emptyList(),
    val onlineUsers: List<User> = emptyList(),
    val onlineViewingUsers: OnlineViewingUsers = OnlineViewingUsers(1),
    val newMessages: List<Comment> = emptyList(),
    private val isReadOnly: Boolean? = null
) {
    val updatedMessagesList: List<Comment>
        get() = updatedMessages

    /** Null when the server sent no read-only flag for the conversation. */
    fun isReadOnly(): Boolean? = isReadOnly
}
