package com.wellarex.nypost.utils.analytics.adjust

import com.adjust.sdk.AdjustEvent
import com.wellarex.nypost.events.AnalyticEvent

/**
 * Flavor specific mapping of analytics events.
 *
 * We map the analytic event from the app to the adjust event
 *
 */
interface AdjustFlavorSpecific {

    /**
     * Map events
     *
     * @return an [AdjustEvent] if not null it will be used
     */
    fun toAdjustEvent(event: AnalyticEvent): AdjustEvent?
}
