/*
 * Turns color strings from the remote config into Android color ints, logging a warning and
 * returning a fallback instead of throwing when a value cannot be parsed.
 */
package landaZo.core.utils

import android.graphics.Color
import androidx.core.content.ContextCompat
import landaZo.core.LandaZoSdkManager
import landaZo.core.R
import landaZo.core.domain.model.config.Config
import landaZo.core.utils.logger.OWLogger

internal fun String?.getBrandColorFromConfigValue(): Int? {
    // Null or empty input returns null without reaching the parser, so a null result also means no
    // brand color was set.
    if (isNullOrEmpty()) {
        return null
    }
    return try {
        Color.parseColor(this)
    } catch (exception: IllegalArgumentException) {
        OWLogger.w("Could not parse brand color: $this", exception = exception)
        return null
    }
}

/**
 * The fallback is the colour of the SDK's brand color resource, both when no color is set and
 * when parsing fails.
 */
internal fun Config?.getBrandColor(): Int {
    val brandColor = this?.init?.brandColor
    return try {
        if (brandColor != null) {
            Color.parseColor(brandColor)
        } else {
            ContextCompat.getColor(LandaZoSdkManager.instance.context, R.color.landazo_core_brand_color)
        }
    } catch (e: Exception) {
        OWLogger.w("Cannot parse color from string: $brandColor")
        ContextCompat.getColor(LandaZoSdkManager.instance.context, R.color.landazo_core_brand_color)
    }
}
