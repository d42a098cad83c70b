/*
 * Sealed event with exactly two fixed variants, pairing label and action as Disabled/Removes and
 * Enabled/Updates under one constant category. All three fields are private, so only this class
 * can read them.
 */
package com.wellarex.nypost.events

import com.news.screens.events.Event

sealed class ChangeNotificationNewEvent(
    private val label: String,
    private val action: String
) : Event() {
    private val category: String = "UpdatedUserPushPreferences"

    class ChangeNotificationRemovesEvent : ChangeNotificationNewEvent(
        label = "Disabled",
        action = "Removes"
    )

    class ChangeNotificationUpdatesEvent : ChangeNotificationNewEvent(
        label = "Enabled",
        action = "Updates"
    )

}
