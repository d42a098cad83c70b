package com.wellarex.nypost.comments.analytics

/**
 * Login comments header
 *
 * @constructor Create empty Login comments header
 */
sealed class LoginCommentsHeader private constructor(type: Type, action: String ):
    RegisterLoginEvent("login_comments_header", type, action) {
    /**
     * Both share "login_comments_header". Only the action string tells start from finish.
     */
    class LoginCommentsHeaderStart(type: Type) : LoginCommentsHeader(type, "started")
    class LoginCommentsHeaderFinished(type: Type) : LoginCommentsHeader(type, "finished")
}
