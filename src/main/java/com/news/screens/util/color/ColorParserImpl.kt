package com.news.screens.util.color

import android.graphics.Color

/**
 * Reads "#RGB", "#ARGB", "#RRGGBB", "#AARRGGBB" and the color names that Color.parseColor knows.
 */
object ColorParserImpl : ColorParser {
    override fun parse(color: String): Int {
        val value = color.trim()
        if (value.startsWith("#") && (value.length == 4 || value.length == 5)) {
            // Short forms: each digit stands for two, e.g. "#0f0" is "#00ff00".
            val expanded = StringBuilder("#")
            value.substring(1).forEach { expanded.append(it).append(it) }
            return Color.parseColor(expanded.toString())
        }
        return Color.parseColor(value)
    }
}
