/*
 * Tells whether a profile shown belongs to the current user or to another user.
 */
package landaZo.common.api.model

enum class OWUserProfileType {
    CurrentUser,
    OtherUser
}
