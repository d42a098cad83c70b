package landaZo.core.drawable

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.view.View

/**
 * Updates Drawable color
 *
 * @param oldColor that is currently attached to Drawable
 * @param newColor new color that should appear instead
 */
@SuppressLint("NewApi")
internal fun Drawable.updateColor(
    view: View,
    oldColor: Int,
    newColor: Int
) {
    // Drawable types not listed here are left unchanged.
    when (this) {
        is ColorDrawable -> {
            if (this.color == oldColor) {
                // The new color is applied to this drawable itself, mutated first so that other
                // drawables sharing its resource state keep their color.
                (mutate() as ColorDrawable).color = newColor
            }
        }

        is GradientDrawable -> {
            val colorsList = this.color
            // A null color state list never matches, so such a drawable is left alone.
            if (colorsList?.defaultColor == oldColor) {
                setColor(newColor)
            }
        }

        is StateListDrawable, is LayerDrawable -> {
            var numberOfDrawables = 0
            if (this is StateListDrawable) {
                // Before Android Q the count stays 0, so nothing inside a state list is recolored.
                numberOfDrawables = if (SDK_INT >= Build.VERSION_CODES.Q) {
                    this.stateCount
                } else {
                    0
                }
            } else if (this is LayerDrawable) {
                numberOfDrawables = numberOfLayers
            }
            for (index in 0 until numberOfDrawables) {
                var level: Drawable? = null
                if (this is StateListDrawable) {
                    level = if (SDK_INT >= Build.VERSION_CODES.Q) {
                        this.getStateDrawable(index)
                    } else {
                        null
                    }
                } else if (this is LayerDrawable) {
                    level = getDrawable(index)
                }
                // Recursion lets nested layers and state lists recolor their own children; a null
                // child is skipped.
                level?.updateColor(view, oldColor, newColor)
            }
        }
    }
}
