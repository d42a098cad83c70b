/*
 * Float helpers for rounding and for comparing within a tolerance.
 */
package com.sylavel.newskit.util.extensions

import java.util.Locale
import kotlin.math.abs

/**
 * Locale.ROOT keeps '.' as the separator so toFloat can parse it; 3.14159f.round() formats "3.14"
 * and parses back to 3.14f.
 */
fun Float.round(decimals: Int = 2): Float = "%.${decimals}f".format(Locale.ROOT, this).toFloat()

fun Float.equals(other: Float, precision: Float): Boolean {
    // The test is strict, so a difference exactly equal to precision counts as not equal.
    return abs(this - other) < precision
}
