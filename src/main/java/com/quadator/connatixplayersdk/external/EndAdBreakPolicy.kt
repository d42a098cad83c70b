package com.quadator.connatixplayersdk.external

/**
 * What an outstream player does when its ad break ends, sent to the player script as its int value.
 */
enum class EndAdBreakPolicy(val value: Int) {
    CLOSE(0),
    REPEAT(1),
    CONTENT(2);

    companion object {
        /**
         * An int that no constant carries gives CLOSE.
         */
        fun fromInt(value: Int): EndAdBreakPolicy = entries.firstOrNull { it.value == value } ?: CLOSE
    }
}
