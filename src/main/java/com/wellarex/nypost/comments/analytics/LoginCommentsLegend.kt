package com.wellarex.nypost.comments.analytics

/**
 * Login comments legend
 *
 * @constructor Create empty Login comments legend
 */
sealed class LoginCommentsLegend private constructor(type: Type, action: String ):
    RegisterLoginEvent("login_comments_legend", type, action) {
    /**
     * Both share "login_comments_legend". The action string alone separates the two events.
     */
    class LoginCommentsLegendStart(type: Type) : LoginCommentsLegend(type, "started")
    class LoginCommentsLegendFinished(type: Type) : LoginCommentsLegend(type, "finished")
}
