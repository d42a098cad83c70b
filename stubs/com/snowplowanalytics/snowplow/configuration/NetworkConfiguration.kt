// Stand-in for the Snowplow Android tracker v5 (com.snowplowanalytics.snowplow, not served by any registry here): sends nothing; tracked events are written to the log under the tag Snowplow.
package com.snowplowanalytics.snowplow.configuration

import com.snowplowanalytics.snowplow.network.HttpMethod

/** Where events would be sent, and how. */
class NetworkConfiguration(val endpoint: String, val method: HttpMethod = HttpMethod.POST) : Configuration
