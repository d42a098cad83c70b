package landaZo.common.api.model.customizations

import androidx.annotation.StyleRes

/**
 * The host's font family for the SDK's screens: a style applied on top of the SDK's theme, or
 * none ([styleResId] null) to keep the SDK's fonts.
 */
interface OWFontGroupFamily {
    @get:StyleRes
    var styleResId: Int?
}
