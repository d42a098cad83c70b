// Stand-in for the Snowplow Android tracker v5 (com.snowplowanalytics.snowplow, not served by any registry here): sends nothing; tracked events are written to the log under the tag Snowplow.
package com.snowplowanalytics.snowplow.util

import java.util.concurrent.TimeUnit

/** An amount of time in a unit. */
class TimeMeasure(val value: Long, val unit: TimeUnit)
