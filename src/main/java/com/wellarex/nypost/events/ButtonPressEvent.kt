/*
 * Firebase "click_button" event. Each read of params builds a new Bundle holding item_name and a
 * button_type, which is always the fixed text "button".
 */
package com.wellarex.nypost.events

import android.os.Bundle
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.Event
import com.wellarex.nypost.utils.analytics.firebase.FirebaseTrackable

class ButtonPressEvent(
    private val itemName: String,
    override val info: ContainerInfo?
) : Event(), FirebaseTrackable {

    private val buttonType: String = "button"

    override val eventName: String
        get() = "click_button"

    override val params: Bundle
        get() = Bundle().apply {
            putString("item_name", itemName)
            putString("button_type", buttonType)
        }
    }
