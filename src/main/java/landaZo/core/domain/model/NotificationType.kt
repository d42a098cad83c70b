package landaZo.core.domain.model

/**
 * The kind of a notification in the notifications feed, by its name on the wire.
 */
enum class NotificationType {
    LikedMessage,
    UserMentioned,
    RepliedYourMessage,
    Topic,
    NoType;

    companion object {
        fun fromValue(value: String): NotificationType = entries.firstOrNull { it.name == value } ?: NoType
    }
}
