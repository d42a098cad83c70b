package com.quadator.connatixplayersdk.external

/**
 * Priority of an advertising line item, sent to the player script as its int value.
 */
enum class Priority(val value: Int) {
    NORMAL(0),
    LOW(1),
    HIGH(2);

    companion object {
        /**
         * An int that no constant carries gives NORMAL.
         */
        fun fromInt(value: Int): Priority = entries.firstOrNull { it.value == value } ?: NORMAL
    }
}
