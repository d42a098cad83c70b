/*
 * Supplies the default flavor mapping, which maps no event, so AdjustAnalyticsTracker always falls
 * back to its own category switch.
 */
package com.wellarex.nypost.utils.analytics.adjust

import com.adjust.sdk.AdjustEvent
import com.wellarex.nypost.events.AnalyticEvent

/**
 * Main implementation with a 'nulled' mapper
 */
class AdjustFlavorSpecificImpl : AdjustFlavorSpecific {
    override fun toAdjustEvent(event: AnalyticEvent): AdjustEvent? {
        return null
    }
}
