package com.quadator.connatixplayersdk.external

/**
 * Ad slot a line item is kept out of, sent to the player script as its int value.
 */
enum class ExcludedSlots(val value: Int) {
    PRE_ROLL(0),
    MID_ROLL(1),
    POST_ROLL(2);

    companion object {
        /**
         * An int that no constant carries gives PRE_ROLL.
         */
        fun fromInt(value: Int): ExcludedSlots = entries.firstOrNull { it.value == value } ?: PRE_ROLL
    }
}
