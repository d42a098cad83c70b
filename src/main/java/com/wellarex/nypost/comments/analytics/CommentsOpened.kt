/*
 * Builds comments-opened analytics events whose category is fixed per subclass, while the label
 * comes from the caller and the action stays empty.
 */
package com.wellarex.nypost.comments.analytics

/**
 * Comments opened
 *
 * @constructor Create empty Comments opened
 */
sealed class CommentsOpened private constructor(category: String, label:String) :
    AnalyticsEvent(category, label) {
    /**
     * The private constructor means only these nested classes can extend CommentsOpened.
     */
    class CommentsOpenedHeader(label:String) :
        CommentsOpened("comments_opened_header",  label)
    class CommentsOpenedInline(label: String) :
        CommentsOpened("comments_opened_inline", label)
}
