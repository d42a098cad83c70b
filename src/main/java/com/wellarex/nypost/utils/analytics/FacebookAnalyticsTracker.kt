/*
 * Logs each screen-loaded event to the Facebook app-events logger, using the screen name as the
 * event name.
 */
package com.wellarex.nypost.utils.analytics

import com.facebook.appevents.AppEventsLogger
import com.wellarex.nypost.events.NYPScreenLoaded

class FacebookAnalyticsTracker(private val fbLogger: AppEventsLogger) : AnalyticsTracker {

    override fun sendScreenLoadedEvent(event: NYPScreenLoaded) {
        // Colons become underscores, so a screen named "home:top" is logged as "home_top".
        fbLogger.logEvent(event.screenName.replace(":", "_"))
    }
}
