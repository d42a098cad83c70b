/*
 * Helpers turning color strings, color resources, dp values and alignments into Android color
 * ints, pixels and gravity.
 */
package com.wellarex.nypost.frames.params

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity

val String?.parseColor: Int
    get() {
        try {
            if (this != null) {
                return Color.parseColor(this)
            }
        } catch (iae: IllegalArgumentException) {
            // invalid color strings fall back to black
        }
        // Null or unparseable input lands here and yields opaque black, never an exception.
        return Color.parseColor("#FF000000")
    }

fun Resources.toColor(color: Int): Int = getColor(color)

fun Context.toDpToPx(dp: Float?): Float {
    var result = 0f

    if (dp != null) {
        // 8dp at density 2.0 gives 16f; a null dp gives 0f.
        result = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                resources.displayMetrics)
    }

    return result
}

val HorizontalAlignment?.toLayoutGravity: Int
    get() {
        var result = Gravity.CENTER
        if (this != null) {
            result = when (this) {
                // START and END flip in right-to-left layouts; a null alignment maps to CENTER.
                HorizontalAlignment.LEFT -> Gravity.START
                HorizontalAlignment.CENTER -> Gravity.CENTER
                HorizontalAlignment.RIGHT -> Gravity.END
            }
        }
        return result
    }
