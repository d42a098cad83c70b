package landaZo.core.drawable

import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import androidx.core.graphics.drawable.DrawableCompat

/**
 * A button background in the brand colour while the button is enabled; a disabled button keeps
 * its original background.
 */
internal class SelectedStateListDrawable(
    original: Drawable,
    brandColor: Int,
) : StateListDrawable() {
    init {
        val branded = original.constantState?.newDrawable()?.mutate() ?: original.mutate()
        DrawableCompat.setTint(branded, brandColor)
        addState(intArrayOf(android.R.attr.state_enabled), branded)
        addState(intArrayOf(), original)
    }
}
