// Stand-in for the Snowplow Android tracker v5 (com.snowplowanalytics.snowplow, not served by any registry here): sends nothing; tracked events are written to the log under the tag Snowplow.
package com.snowplowanalytics.snowplow.event

/** A screen shown, by name. */
class ScreenView(val name: String) : Event() {
    override fun toString() = "ScreenView(name=$name, entities=$entities)"
}
