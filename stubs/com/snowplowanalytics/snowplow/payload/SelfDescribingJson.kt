// Stand-in for the Snowplow Android tracker v5 (com.snowplowanalytics.snowplow, not served by any registry here): sends nothing; tracked events are written to the log under the tag Snowplow.
package com.snowplowanalytics.snowplow.payload

import org.json.JSONObject

/** Data with the schema that describes it; prints as {"schema": ..., "data": ...}. */
class SelfDescribingJson(val schema: String, val data: Any?) {
    override fun toString(): String =
        JSONObject().put("schema", schema).put("data", JSONObject.wrap(data) ?: JSONObject.NULL).toString()
}
