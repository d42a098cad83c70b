/*
 * Player event that pairs an EventType with an optional key-value payload map.
 */
package com.quadator.connatixplayersdk.external.models

import java.util.HashMap

public data class PlayerEvent(
    val type: EventType,
    val payload: HashMap<String, Any>?
)
