package com.quadator.connatixplayersdk.external.models

/**
 * Why a view over the player is a friendly obstruction for viewability measurement.
 */
enum class ObstructionPurpose {
    CLOSE_AD,
    VIDEO_CONTROLS,
    OTHER,
    NOT_VISIBLE
}
