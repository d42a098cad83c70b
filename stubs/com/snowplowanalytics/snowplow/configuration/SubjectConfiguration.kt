// Stand-in for the Snowplow Android tracker v5 (com.snowplowanalytics.snowplow, not served by any registry here): sends nothing; tracked events are written to the log under the tag Snowplow.
package com.snowplowanalytics.snowplow.configuration

/** Who the events are about; the tracker reads the ids when it tracks. */
class SubjectConfiguration : Configuration {
    var domainUserId: String? = null
        private set
    var userId: String? = null
        private set

    fun domainUserId(domainUserId: String?): SubjectConfiguration = apply { this.domainUserId = domainUserId }

    fun userId(userId: String?): SubjectConfiguration = apply { this.userId = userId }
}
