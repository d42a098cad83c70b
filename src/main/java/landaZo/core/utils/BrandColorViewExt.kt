package landaZo.core.utils

import android.graphics.Color
import android.widget.Button
import android.widget.EditText
import landaZo.core.view.wrapWithBrandColor

/**
 * The older report screens' brand-colour setters: the colour comes as the config's string
 * ("#RRGGBB"); an empty or unparsable one leaves the view as it is.
 */
internal fun Button.setButtonColor(brandColor: String) {
    brandColorOrNull(brandColor)?.let { wrapWithBrandColor(it) }
}

internal fun EditText.setEditTextColor(brandColor: String) {
    brandColorOrNull(brandColor)?.let { wrapWithBrandColor(it) }
}

internal fun brandColorOrNull(brandColor: String): Int? =
    brandColor.takeIf { it.isNotEmpty() }?.let { runCatching { Color.parseColor(it) }.getOrNull() }
