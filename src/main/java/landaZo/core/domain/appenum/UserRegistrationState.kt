package landaZo.core.domain.appenum

/**
 * Whether the user may post: registered, or a guest allowed to post (with or without a nickname),
 * or a guest who may not.
 */
enum class UserRegistrationState {
    REGISTERED,
    GUEST_CAN_POST,
    GUEST_CAN_POST_WITH_NICKNAME,
    GUEST_NOT_ALLOW_POST
}
