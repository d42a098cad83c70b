/*
 * Pairs each analytics event constant with the string held in value, which is the text form of
 * that event. Most strings are the constant's name lowercased with hyphens, but a few differ. Code
 * that converts between a constant and its string must therefore read value rather than derive it
 * from name.
 */
package landaZo.common.analytics

enum class AnalyticsEventType(val value: String) {
    LOAD_MORE_REPLIES_CLICKED("load-more-replies-clicked"),
    HIDE_MORE_REPLIES_CLICKED("hide-more-replies-clicked"),
    LOADED("loaded"),
    VIEWED("viewed"),
    MAIN_VIEWED("main-viewed"),
    MESSAGE_CONTEXT_MENU_CLICKED("message-context-menu-clicked"),
    MESSAGE_CONTEXT_MENU_CLOSED("message-context-menu-closed"),
    USER_PROFILE_CLICKED("user-profile-clicked"),
    USER_PROFILE_VIEWED("user-profile-viewed"),
    REGISTRATION_SCREEN_VIEWED("registration-screen-viewed"),
    REGISTRATION_SCREEN_CLOSED("registration-screen-closed"),
    REGISTRATION_SCREEN_CLICKED("registration-screen-clicked"),
    REGISTRATION_SCREEN_SUCCESS("registration-screen-success"),
    REGISTRATION_SCREEN_FAILURE("registration-screen-failure"),
    USER_PROFILE_FOLLOW_CLICKED("user-profile-follow-clicked"),
    USER_PROFILE_UNFOLLOW_CLICKED("user-profile-unfollow-clicked"),
    MY_PROFILE_CLICKED("my-profile-clicked"),
    LOGIN_CLICKED("login-clicked"),
    APP_INITIALIZED("app-initialized"),
    APP_OPENED("app-opened"),
    APP_CLOSED("app-closed"),
    BACK_CLICKED("back-clicked"),
    SORT_BY_OPENED("sort-by-opened"),
    SORT_BY_CLICKED("sort-by-clicked"),
    CREATE_MESSAGE_CLICKED("create-message-clicked"),
    CREATE_MESSAGE_SUCCESSFULLY("create-message-successfully"),
    READING("reading"),
    /**
     * This string uses an underscore rather than hyphens, so any exact match on event strings must
     * use engine_status as written.
     */
    ENGINE_STATUS("engine_status"),
    LOAD_MORE_COMMENTS_CLICKED("load-more-comments-clicked"),
    COMMUNITY_GUIDELINES_LINK_CLICKED("community-guidelines-link-clicked"),
    COMMENT_READ_MORE_CLICKED("comment-read-more-clicked"),
    COMMENT_READ_LESS_CLICKED("comment-read-less-clicked"),
    COMMENT_SHARE_CLICKED("comment-share-clicked"),
    COMMENT_REPORT_CLICKED("comment-report-clicked"),
    COMMENT_DELETE_CLICKED("comment-delete-clicked"),
    COMMENT_POST_CLICKED("comment-post-clicked"),
    /**
     * The four rank strings add the word button, as in comment-rank-up-button-clicked, which their
     * constant names leave out.
     */
    COMMENT_RANK_UP_CLICKED("comment-rank-up-button-clicked"),
    COMMENT_RANK_UP_UNDO("comment-rank-up-button-undo"),
    COMMENT_RANK_DOWN_CLICKED("comment-rank-down-button-clicked"),
    COMMENT_RANK_DOWN_UNDO("comment-rank-down-button-undo"),
    FULL_CONVERSATION_AD_CLOSE_CLICKED("full-conversation-ad-close-clicked"),
    COMMENT_EDITED("comment-edited"),
    COMMENT_MUTE_CLICKED("comment-mute-clicked")
}
