// Stand-in for the Snowplow Android tracker v5 (com.snowplowanalytics.snowplow, not served by any registry here): sends nothing; tracked events are written to the log under the tag Snowplow.
package com.snowplowanalytics.snowplow.event

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

/** An event with the context entities sent along with it. */
abstract class Event {
    val entities: MutableList<SelfDescribingJson> = mutableListOf()
}
