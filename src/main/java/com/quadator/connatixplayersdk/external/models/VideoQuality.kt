package com.quadator.connatixplayersdk.external.models

/**
 * Rendition height that the player script takes as its track id.
 */
enum class VideoQuality(val value: Int) {
    P240(240),
    P360(360),
    P480(480),
    P720(720),
    P1080(1080);

    companion object {
        /**
         * An int that no constant carries gives P240.
         */
        fun fromInt(value: Int): VideoQuality = entries.firstOrNull { it.value == value } ?: P240
    }
}
