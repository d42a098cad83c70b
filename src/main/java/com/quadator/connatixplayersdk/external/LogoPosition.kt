package com.quadator.connatixplayersdk.external

/**
 * Corner of the player that shows the logo, sent to the player script as its int value.
 */
enum class LogoPosition(val value: Int) {
    TOP_LEFT(0),
    TOP_RIGHT(1),
    BOTTOM_LEFT(2),
    BOTTOM_RIGHT(3);

    companion object {
        /**
         * An int that no constant carries gives TOP_LEFT.
         */
        fun fromInt(value: Int): LogoPosition = entries.firstOrNull { it.value == value } ?: TOP_LEFT
    }
}
