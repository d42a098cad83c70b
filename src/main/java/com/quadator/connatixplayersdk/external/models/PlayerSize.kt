package com.quadator.connatixplayersdk.external.models

import kotlinx.serialization.Serializable

/**
 * The player's size in CSS pixels, as the player script reports it.
 */
@Serializable
data class PlayerSize(val width: Int, val height: Int)
