/*
 * Event reporting the device type with the fixed label "Phone", sent on the given triggers.
 */
package com.wellarex.nypost.jwplayer.analytics.events

class DeviceTypeEvent(triggerTime: List<TriggerTime>) :
    JWPlayerEvent(
        action = "Device Type",
        category = "JW Device",
        label = "Phone",
        triggers = triggerTime
    )
