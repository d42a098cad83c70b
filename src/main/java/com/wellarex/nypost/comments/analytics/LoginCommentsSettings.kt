package com.wellarex.nypost.comments.analytics

/**
 * Login comments settings
 *
 * @constructor Create empty Login comments settings
 */
sealed class LoginCommentsSettings private constructor(type: Type, action: String ):
    RegisterLoginEvent("login_comments_settings", type, action) {
    /**
     * Both share "login_comments_settings". Only "started" versus "finished" tells the two events
     * apart.
     */
    class LoginCommentsSettingsStart(type: Type) : LoginCommentsSettings(type, "started")
    class LoginCommentsSettingsFinished(type: Type) : LoginCommentsSettings(type, "finished")
}
