package com.news.screens.ui.misc

import android.graphics.Rect

import java.io.Serializable

/**
 * Wrapper for Rect which is serializable.
 */
class SerializableRect(
    private val left: Int,
    private val top: Int,
    private val right: Int,
    private val bottom: Int
) : Serializable {

    /**
     * from copies the four ints, so later changes to the source Rect do not affect this value.
     * toRect always builds a new Rect.
     */
    companion object {

        /**
         * Gets a [SerializableRect] representation of the given [Rect].
         *  Returns null if the given Rect is null.
         */
        fun from(rect: Rect?): SerializableRect? =
            rect?.let { SerializableRect(rect.left, rect.top, rect.right, rect.bottom) }
    }

    /**
     * Returns the [Rect] representation of the stored coordinates.
     */
    fun toRect(): Rect = Rect(left, top, right, bottom)
}
