/*
 * Register events started from settings, under category "register_comments_settings"; Start and
 * Finished set action "started" or "finished", with the label taken from type.
 */
package com.wellarex.nypost.comments.analytics

sealed class RegisterCommentsSettings(type: Type, action: String):
    RegisterLoginEvent(category = "register_comments_settings", action = action, type = type) {

    class RegisterCommentsSettingsStart(type: Type):RegisterCommentsSettings(type, "started")
    class RegisterCommentsSettingsFinished(type: Type):RegisterCommentsSettings(type, "finished")
}
