package landaZo.core.drawable

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

/** A copy of the drawable [resId] tinted with [color]; the shared resource keeps its colour. */
internal fun Context.tintedDrawable(@DrawableRes resId: Int, @ColorInt color: Int): Drawable? =
    ContextCompat.getDrawable(this, resId)?.mutate()?.also { DrawableCompat.setTint(it, color) }
