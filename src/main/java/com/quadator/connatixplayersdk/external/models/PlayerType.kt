package com.quadator.connatixplayersdk.external.models

/**
 * Which player the script renders, as the script reports it.
 */
enum class PlayerType(val value: Int) {
    ELEMENTS(1),
    PLAYSPACE(2);

    companion object {
        /**
         * An int that no constant carries gives ELEMENTS.
         */
        fun fromInt(value: Int): PlayerType = entries.firstOrNull { it.value == value } ?: ELEMENTS
    }
}
