package com.quadator.connatixplayersdk.external.models

import kotlinx.serialization.json.JsonObject

/**
 * The current playlist's details, as the player script reports them. The player script defines its keys, so it stays a JSON object.
 */
typealias PlaylistDetails = JsonObject
