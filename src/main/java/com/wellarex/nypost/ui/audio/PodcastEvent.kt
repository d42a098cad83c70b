/*
 * Base for every podcast analytics event. It copies the category and action into AnalyticEvent and
 * sets a label only when one is given.
 */
package com.wellarex.nypost.ui.audio

import com.wellarex.nypost.events.AnalyticEvent

sealed class PodcastEvent(eventCategory: String, eventAction: String, eventLabel: String = "")
    : AnalyticEvent() {

    init {
        category = eventCategory
        action = eventAction

        // An empty label leaves AnalyticEvent's own label value untouched instead of overwriting
        // it with an empty string.
        eventLabel.takeIf { it.isNotEmpty() }
                ?.let {
                    label = eventLabel
                }
    }

    override fun toString(): String {
        return "PodcastEvent: {" +
                "Category: $category, " +
                "Action: $action, " +
                "Label: $label }"
    }
}
