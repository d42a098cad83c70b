package com.wellarex.nypost.comments.analytics

/**
 * Description: An enumeration representing different sources from which user actions related to comments are initiated.
 *
 * Each case in the From enum represents a specific source from which user actions related to comments can originate.
 * These sources are typically used in analytics events to indicate where a comment-related action (such as a button click) was initiated.
 */
enum class From {
    /**
     * Declaration order sets each ordinal. Reordering changes ordinal values and compareTo
     * results.
     */
    CommentsButton,
    CommentsHeader,
    Settings,
    CommentsLegend,
    SportsPlusBanner,
    SportsPlusPaywall,
}
