package com.quadator.connatixplayersdk.external.models

/**
 * How a line item's caps are reset, sent to the player script as its int value.
 */
enum class ResetCapType(val value: Int) {
    SESSION(0),
    TIME(1);

    companion object {
        /**
         * An int that no constant carries gives SESSION.
         */
        fun fromInt(value: Int): ResetCapType = entries.firstOrNull { it.value == value } ?: SESSION
    }
}
