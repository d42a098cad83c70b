/*
 * Enumerates kinds of user action, from adding or replying to comments to login and opening
 * profiles or feeds.
 */
package landaZo.core.domain.appenum

enum class UserActionEventType {
    ADD_COMMENT,
    REPLY_COMMENT,
    OPEN_BLITZ,
    EDIT_COMMENT,
    REPORT_REASONS,
    COMMENT_CLARITY,
    COMMENT_THREAD,
    OPEN_PROFILE,
    LOGIN,
    NOTIFICATION_FEED,
    BACK_TO_PRE_CONVERSATION,
    OPEN_FROM_PUBLISHER_APP
}
