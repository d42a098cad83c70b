/*
 * Firebase search event: the searched item name is stored as the base label and sent back as
 * item_name, with Tap as the base action.
 */
package com.wellarex.nypost.events

import android.os.Bundle
import com.news.screens.analytics.models.ContainerInfo
import com.wellarex.nypost.utils.analytics.firebase.FirebaseTrackable

class SearchEvent(itemName: String) :
    AnalyticEvent("search", "Tap", itemName, null), FirebaseTrackable {

    override val eventName: String get() {
        return "search"
    }

    override val params: Bundle get() {
        return Bundle().apply {
            putString("item_name", label)
        }
    }

    override val info: ContainerInfo? get() {
        return containerInfo
    }
}
