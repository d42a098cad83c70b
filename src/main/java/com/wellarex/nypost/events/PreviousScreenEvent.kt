/*
 * Analytics event for the previous screen, holding an article id, which is empty when null, and a
 * section.
 */
package com.wellarex.nypost.events

class PreviousScreenEvent(articleId: String?, section: String?) :
        AnalyticEvent("Previous Screen", articleId ?: "", section, null) {

    companion object {
        /**
         * Uses the bottom nav event's action as the id and its label as the section.
         */
        fun fromBottomNavEvent(bottomNavEvent: BottomNavEvent): PreviousScreenEvent {
            return PreviousScreenEvent(bottomNavEvent.action, bottomNavEvent.label)
        }

        fun fromTapEvent(event: AnalyticEvent): PreviousScreenEvent {
            return with (event.containerInfo) {
                val id = this?.id
                // Falls back to theater when domain is null; with no container info, the id and
                // section are both null.
                val sectionName = this?.domain ?: this?.theater

                PreviousScreenEvent(id, sectionName)
            }
        }
    }
}
