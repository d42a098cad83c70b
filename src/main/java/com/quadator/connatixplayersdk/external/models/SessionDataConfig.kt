package com.quadator.connatixplayersdk.external.models

import kotlinx.serialization.json.JsonObject

/**
 * The player session's data, as the player script reports it. The player script defines its keys, so it stays a JSON object.
 */
typealias SessionDataConfig = JsonObject
