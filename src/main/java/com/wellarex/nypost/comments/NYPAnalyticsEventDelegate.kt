package com.wellarex.nypost.comments

import com.news.screens.events.EventBus
import com.wellarex.nypost.events.ClickLeaveCommentEvent
import landaZo.common.api.analytics.AnalyticsEventDelegate
import landaZo.common.api.model.analytics.OWBIAnalyticAdditionalInfo
import landaZo.common.api.model.analytics.OWBIAnalyticEvent

/**
 * An implementation of the `AnalyticsEventDelegate` that handles analytics events specific to
 * the NYPost app.
 *
 * This delegate listens for specific events triggered by Comments and fires a `ClickLeaveCommentEvent`.
 *
 * Properties:
 * * [eventBus]: The event bus used for publishing events.
 * * [itemName]: The name of the item sent with the event; nothing is sent while it is null.
 */
object NYPAnalyticsEventDelegate: AnalyticsEventDelegate {

    /**
     * This must be set before a CreateCommentCTAClicked event arrives while itemName is non-null.
     * Otherwise access throws.
     */
    lateinit var eventBus: EventBus
    var itemName: String? = null

    override fun trackEvent(event: OWBIAnalyticEvent, additionalInfo: OWBIAnalyticAdditionalInfo, postId: String) {
        when (event) {
            is OWBIAnalyticEvent.CreateCommentCTAClicked -> {
                // A null itemName drops the event silently. additionalInfo and postId are ignored.
                itemName?.let {
                    eventBus.send(
                        ClickLeaveCommentEvent(it)
                    )
                }
            }
            else -> {
                // No other event tracked
            }
        }
    }
}
