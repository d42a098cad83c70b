package com.quadator.connatixplayersdk.external.models

import kotlinx.serialization.json.JsonObject

/**
 * Media from outside the player's library, handed to the player script. The player script defines its keys, so it stays a JSON object.
 */
typealias ExternalMedia = JsonObject
