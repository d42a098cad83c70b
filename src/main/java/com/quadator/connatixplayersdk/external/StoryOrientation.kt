package com.quadator.connatixplayersdk.external

/**
 * Orientation of a story, sent to the player script as its int value.
 */
enum class StoryOrientation(val value: Int) {
    PORTRAIT(0),
    LANDSCAPE(1);

    companion object {
        /**
         * An int that no constant carries gives PORTRAIT.
         */
        fun fromInt(value: Int): StoryOrientation = entries.firstOrNull { it.value == value } ?: PORTRAIT
    }
}
