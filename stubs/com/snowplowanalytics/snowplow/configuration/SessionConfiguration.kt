// Stand-in for the Snowplow Android tracker v5 (com.snowplowanalytics.snowplow, not served by any registry here): sends nothing; tracked events are written to the log under the tag Snowplow.
package com.snowplowanalytics.snowplow.configuration

import com.snowplowanalytics.snowplow.util.TimeMeasure

/** How long a session lasts without activity, in the foreground and in the background. */
class SessionConfiguration(
    val foregroundTimeout: TimeMeasure,
    val backgroundTimeout: TimeMeasure
) : Configuration
