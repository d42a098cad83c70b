// Stand-in for the Snowplow Android tracker v5 (com.snowplowanalytics.snowplow, not served by any registry here): sends nothing; tracked events are written to the log under the tag Snowplow.
package com.snowplowanalytics.snowplow.controller

/** The ids a running tracker adds to each event; setting one changes the events tracked after it. */
class SubjectController internal constructor(var userId: String?, var domainUserId: String?)
