/*
 * Register-from-comments-button events: Start and Finished differ only in action, "started" or
 * "finished", under category "register_comments_button", labelled by type.
 */
package com.wellarex.nypost.comments.analytics

sealed class RegisterCommentsButton(type: Type, action: String) :
    RegisterLoginEvent(category = "register_comments_button", type = type, action = action) {

    class RegisterCommentsButtonStart(type: Type): RegisterCommentsButton(type, "started")
    class RegisterCommentsButtonFinished(type: Type):RegisterCommentsButton(type, "finished")
}
