package com.quadator.connatixplayersdk.external

/**
 * Kind of a text track, sent to the player script as its int value.
 */
enum class TrackType(val value: Int) {
    SUBTITLES(0),
    CAPTIONS(1);

    companion object {
        /**
         * An int that no constant carries gives SUBTITLES.
         */
        fun fromInt(value: Int): TrackType = entries.firstOrNull { it.value == value } ?: SUBTITLES
    }
}
