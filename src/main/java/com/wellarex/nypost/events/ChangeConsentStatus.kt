/*
 * Event carrying whether tracking is allowed; its single subclass applies that to Snowplow
 * consent.
 */
package com.wellarex.nypost.events

import com.news.screens.events.Event

sealed class ChangeConsentStatus(val shouldTrack: Boolean) : Event() {
    companion object

    class SnowplowConsentStatusChange(shouldTrack: Boolean) : ChangeConsentStatus(shouldTrack)
}
