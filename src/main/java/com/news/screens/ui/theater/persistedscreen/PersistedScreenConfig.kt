/*
 * Pairs a persisted-screen mode with a position and gives them value equality: configs with equal
 * mode and position compare equal and hash alike.
 */
package com.news.screens.ui.theater.persistedscreen

import com.news.screens.models.base.Theater

class PersistedScreenConfig(
    val mode: Theater.PersistedScreenMode,
    val position: Theater.PersistedScreenPosition
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PersistedScreenConfig) return false

        if (mode != other.mode) return false
        if (position != other.position) return false

        return true
    }

    override fun hashCode(): Int {
        var result = mode.hashCode()
        // Multiplying by 31 before adding mixes both fields, so the hash stays consistent with
        // equals.
        result = 31 * result + position.hashCode()
        return result
    }

    override fun toString(): String {
        return "PersistedScreenConfig(mode=$mode, position=$position)"
    }
}
