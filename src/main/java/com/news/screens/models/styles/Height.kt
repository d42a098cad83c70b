/*
 * Describes a height as a number plus a unit string parsed from text such as "0.5ch". It
 * classifies the height as intrinsic, container-relative, frame-width-relative or plain DP. A null
 * string, or any parse failure, yields intrinsic with 0.0, and a parse failure also logs an error.
 */
package com.news.screens.models.styles

import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable
import java.util.Objects
import java.util.regex.Pattern
import timber.log.Timber

open class Height : Serializable, Verifiable {
    companion object {
        const val CONTAINER_HEIGHT = "ch"
        const val FRAME_WIDTH = "tw"
        const val INTRINSIC = "intrinsic"

        fun intrinsic(): Height {
            return Height(INTRINSIC)
        }

        /**
         * Group 1 takes optional digits with at most one dot, and group 2 takes the trailing
         * non-digit suffix, so "0.5ch" gives 0.5 and "ch".
         */
        private val pattern = Pattern.compile("^(\\d*\\.?\\d*)([^\\d]*)$")
    }

    lateinit var unit: String
    var number: Double = 0.0

    constructor()

    constructor(from: Height) {
        this.unit = from.unit
        this.number = from.number
    }

    // Parses values like "120", "0.5ch" or "1tw" into a number and a unit
    constructor(height: String?) {
        if (height == null || height.contains(INTRINSIC)) {
            this.unit = INTRINSIC
            this.number = 0.0
            return
        }

        val matcher = pattern.matcher(height)

        if (!matcher.matches()) {
            Timber.e("Failed to parse height, defaulting to intrinsic: $height")
            this.unit = INTRINSIC
            this.number = 0.0
            return
        }

        try {
            this.number = matcher.group(1).toDouble()
            this.unit = matcher.group(2)
        } catch (e: Exception) {
            Timber.e(e, "Failed to parse height, defaulting to intrinsic: $height")
            this.unit = INTRINSIC
            this.number = 0.0
        }
    }

    val isIntrinsic: Boolean
        get() = INTRINSIC == unit

    val isContainerHeight: Boolean
        get() = CONTAINER_HEIGHT == unit

    val isFrameWidth: Boolean
        get() = FRAME_WIDTH == unit

    /**
     * Any unit other than the three constants counts as DP, including a bare number such as "120"
     * and an unknown suffix such as "px".
     */
    val isDPHeight: Boolean
        get() = FRAME_WIDTH != unit
            && CONTAINER_HEIGHT != unit
            && INTRINSIC != unit

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Height) return false

        if (unit != other.unit) return false
        if (number != other.number) return false

        return true
    }

    override fun hashCode(): Int {
        return Objects.hash(unit, number)
    }
}
