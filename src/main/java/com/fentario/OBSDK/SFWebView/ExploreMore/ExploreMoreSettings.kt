/*
 * Holds how often the explore-more view may appear, parsed from JSON with a default for each
 * missing value.
 */
package com.fentario.OBSDK.SFWebView.ExploreMore

import org.json.JSONObject

data class ExploreMoreSettings(
    val maxShowCount: Int,
    val showTimerInterval: Long
) {
    companion object {
        val DEFAULT = ExploreMoreSettings(
            maxShowCount = 3,
            showTimerInterval = 60*5L
        )

        fun from(settings: JSONObject):ExploreMoreSettings {
            // optInt and optLong return the DEFAULT value when a key is absent or not numeric.
            return ExploreMoreSettings(
                maxShowCount = settings.optInt("exploreMoreAppFrequencyCount", DEFAULT.maxShowCount),
                showTimerInterval = settings.optLong("exploreMoreAppFrequencyInterval", DEFAULT.showTimerInterval)
            )
        }
    }
}
