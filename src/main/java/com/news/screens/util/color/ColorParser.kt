package com.news.screens.util.color

import androidx.annotation.ColorInt

/**
 * Turns a color string from the JSON into an ARGB int; throws IllegalArgumentException when it
 * is not a color.
 */
interface ColorParser {
    @ColorInt
    fun parse(color: String): Int
}
