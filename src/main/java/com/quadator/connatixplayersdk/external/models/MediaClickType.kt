package com.quadator.connatixplayersdk.external.models

/**
 * Part of the player a custom click is tracked for, sent to the player script as its int value.
 */
enum class MediaClickType(val value: Int) {
    VIDEO(0),
    TITLE(1),
    CALL_TO_ACTION(2),
    BRANDING(3);

    companion object {
        /**
         * An int that no constant carries gives VIDEO.
         */
        fun fromInt(value: Int): MediaClickType = entries.firstOrNull { it.value == value } ?: VIDEO
    }
}
