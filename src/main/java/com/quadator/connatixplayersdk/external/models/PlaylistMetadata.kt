package com.quadator.connatixplayersdk.external.models

import kotlinx.serialization.json.JsonObject

/**
 * Playlist details handed to the player script. The player script defines its keys, so it stays a JSON object.
 */
typealias PlaylistMetadata = JsonObject
