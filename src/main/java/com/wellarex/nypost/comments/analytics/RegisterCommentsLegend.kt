/*
 * Register-from-comments-legend events in category "register_comments_legend"; the two subclasses
 * differ only by action, "started" versus "finished", and are labelled by type.
 */
package com.wellarex.nypost.comments.analytics

sealed class RegisterCommentsLegend(type: Type, action: String): RegisterLoginEvent(
    category="register_comments_legend",
    action= action,
    type = type) {

    class RegisterCommentsLegendStart(type: Type):RegisterCommentsLegend(type, "started")
    class RegisterCommentsLegendFinished(type: Type):RegisterCommentsLegend(type, "finished")
}
