package com.wellarex.nypost.utils.analytics.adjust

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.wellarex.nypost.events.AnalyticEvent
import com.wellarex.nypost.events.NYPScreenLoaded
import com.wellarex.nypost.utils.analytics.AnalyticsTracker

/**
 * Main implementation of [AnalyticsTracker] to track Adjust events.
 */
class AdjustAnalyticsTracker : AnalyticsTracker {

    private val flavorSpecific: AdjustFlavorSpecific = AdjustFlavorSpecificImpl()

    override fun sendScreenLoadedEvent(event: NYPScreenLoaded) {
        // Only section screens and article screens are logged.
        if (event.screenName.contains("Section")) {
            // Matching is a case-sensitive substring check, and "Section" is tested first, so a
            // screen name containing both words is tracked as a section only.
            Adjust.trackEvent(AdjustEvent("prviih"))
        } else if (event.screenName.contains("Article")) {
            Adjust.trackEvent(AdjustEvent("w0r8ss"))
        }
    }

    override fun sendAnalyticEvent(event: AnalyticEvent) {
        // This gives a flavor specific event if any
        val adjustEvent = flavorSpecific.toAdjustEvent(event) ?: when (event.category) {
            "Save" -> {
                // Save
                AdjustEvent("h9pqoq")
            }
            "share" -> {
                // Share
                AdjustEvent("rkinuv")
            }
            else -> {
                null
            }
        }
        // Categories with no mapping produce null and nothing is sent to Adjust.
        adjustEvent?.let {
            Adjust.trackEvent(it)
        }
    }
}
