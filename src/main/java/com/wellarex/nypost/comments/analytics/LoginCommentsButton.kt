package com.wellarex.nypost.comments.analytics

/**
 * Login comments button
 *
 * @constructor Create empty Login comments button
 */
sealed class LoginCommentsButton private constructor(type: Type, action: String ):
    RegisterLoginEvent("login_comments_button", type, action) {
    /**
     * Start and Finished share "login_comments_button" and differ only in action.
     */
    class LoginCommentsButtonStart(type: Type) : LoginCommentsButton(type, "started")
    class LoginCommentsButtonFinished(type: Type) : LoginCommentsButton(type, "finished")
}
