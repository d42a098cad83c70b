/*
 * Optional category, action and label, all null by default, passed around as a serializable Event.
 */
package com.wellarex.nypost.frames.params

import com.news.screens.events.Event
import java.io.Serializable

data class Analytics(val category: String? = null,
                     val action: String? = null,
                     val label: String? = null) : Event(), Serializable
