/*
 * Register-from-comments-header events sharing category "register_comments_header"; Start sends
 * action "started", Finished sends "finished", and each is labelled with the type.
 */
package com.wellarex.nypost.comments.analytics

sealed class RegisterCommentsHeader(type: Type, action: String):
    RegisterLoginEvent(category = "register_comments_header", action = action, type = type) {

    class RegisterCommentsHeaderStart(type: Type):RegisterCommentsHeader(type, "started")
    class RegisterCommentsHeaderFinished(type: Type):RegisterCommentsHeader(type, "finished")
}
