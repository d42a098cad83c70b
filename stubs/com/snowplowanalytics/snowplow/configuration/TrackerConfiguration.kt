// Stand-in for the Snowplow Android tracker v5 (com.snowplowanalytics.snowplow, not served by any registry here): sends nothing; tracked events are written to the log under the tag Snowplow.
package com.snowplowanalytics.snowplow.configuration

import com.snowplowanalytics.snowplow.tracker.LogLevel

/** The app id and the tracker's switches; with nothing sent, only the app id is read back. */
class TrackerConfiguration(val appId: String) : Configuration {
    fun base64encoding(base64encoding: Boolean) = this
    fun sessionContext(sessionContext: Boolean) = this
    fun platformContext(platformContext: Boolean) = this
    fun screenViewAutotracking(screenViewAutotracking: Boolean) = this
    fun screenContext(screenContext: Boolean) = this
    fun applicationContext(applicationContext: Boolean) = this
    fun exceptionAutotracking(exceptionAutotracking: Boolean) = this
    fun installAutotracking(installAutotracking: Boolean) = this
    fun userAnonymisation(userAnonymisation: Boolean) = this
    fun logLevel(logLevel: LogLevel) = this
}
