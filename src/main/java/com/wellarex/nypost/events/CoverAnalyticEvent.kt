/*
 * Cover analytics base event: copies its constructor category, action and label into the inherited
 * AnalyticEvent fields.
 */
package com.wellarex.nypost.events

abstract class CoverAnalyticEvent(eventCategory: String, eventAction: String, eventLabel: String?) : AnalyticEvent() {
	init {
		category = eventCategory
		action = eventAction
		label = eventLabel
	}
}
