// Stand-in for the Snowplow Android tracker v5 (com.snowplowanalytics.snowplow, not served by any registry here): sends nothing; tracked events are written to the log under the tag Snowplow.
package com.snowplowanalytics.snowplow.controller

import android.util.Log
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.configuration.SubjectConfiguration
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration
import com.snowplowanalytics.snowplow.event.Event
import java.util.UUID

/** Tracks events while not paused; each tracked event gets an id and is written to the log. */
class TrackerController internal constructor(
    private val namespace: String,
    private val network: NetworkConfiguration,
    private val trackerConfiguration: TrackerConfiguration?,
    subjectConfiguration: SubjectConfiguration?
) {
    /** The subject's ids, copied from its configuration when the tracker is made; later changes to that object don't reach the tracker. */
    val subject = SubjectController(subjectConfiguration?.userId, subjectConfiguration?.domainUserId)

    @Volatile
    private var isTracking: Boolean = true

    fun pause() {
        isTracking = false
    }

    fun resume() {
        isTracking = true
    }

    /** The event's id, or null while paused. */
    fun track(event: Event): UUID? {
        if (!isTracking) return null
        val id = UUID.randomUUID()
        Log.d(
            "Snowplow",
            "Event $id from $namespace (${trackerConfiguration?.appId}) to ${network.endpoint}: $event" +
                " user=${subject.userId} domainUser=${subject.domainUserId}"
        )
        return id
    }
}
