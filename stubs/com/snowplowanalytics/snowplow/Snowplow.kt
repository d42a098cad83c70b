// Stand-in for the Snowplow Android tracker v5 (com.snowplowanalytics.snowplow, not served by any registry here): sends nothing; tracked events are written to the log under the tag Snowplow.
package com.snowplowanalytics.snowplow

import android.content.Context
import com.snowplowanalytics.snowplow.configuration.Configuration
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.configuration.SubjectConfiguration
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration
import com.snowplowanalytics.snowplow.controller.TrackerController

object Snowplow {
    private val trackers = mutableMapOf<String, TrackerController>()

    /** The tracker for the namespace; a second call with the same namespace makes a new one in its place. */
    @JvmStatic
    fun createTracker(
        context: Context,
        namespace: String,
        network: NetworkConfiguration,
        vararg configurations: Configuration
    ): TrackerController = synchronized(trackers) {
        val tracker = TrackerController(
            namespace,
            network,
            configurations.filterIsInstance<TrackerConfiguration>().firstOrNull(),
            configurations.filterIsInstance<SubjectConfiguration>().firstOrNull()
        )
        trackers[namespace] = tracker
        tracker
    }
}
