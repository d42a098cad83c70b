package landaZo.common.options.theme

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt

/**
 * The host's light / dark choice for the SDK's screens: dark when [isEnableDarkMode] is set, or
 * when [isSupportSystemDarkMode] is set and the system is in night mode. Dark screens use
 * [darkColor] as their background.
 */
class LandaZoThemeParams(
    val isSupportSystemDarkMode: Boolean = true,
    val isEnableDarkMode: Boolean = false,
    @ColorInt val darkColor: Int = DEFAULT_DARK_COLOR
) : Parcelable {

    fun isDarkModeEnabled(context: Context): Boolean =
        isEnableDarkMode || (isSupportSystemDarkMode &&
            (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES)

    @JvmName("darkColorValue")
    fun getDarkColor(): Int = darkColor

    /** The screen background of dark mode; light screens keep their layout's own background. */
    fun getBackgroundColor(): Int = darkColor

    /** Put into an Intent's extras under the key the SDK's activities read. */
    fun toBundle(): Bundle = Bundle().apply { putParcelable(EXTRA_THEME_PARAMS, this@LandaZoThemeParams) }

    /** The theme as query parameters of the SDK's web pages. */
    fun toQueryParams(): Map<String, String> = mapOf(
        "theme" to if (isEnableDarkMode) "dark" else "light",
        "support_system_dark_mode" to isSupportSystemDarkMode.toString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isSupportSystemDarkMode) 1 else 0)
        parcel.writeInt(if (isEnableDarkMode) 1 else 0)
        parcel.writeInt(darkColor)
    }

    override fun equals(other: Any?): Boolean =
        other is LandaZoThemeParams && other.isSupportSystemDarkMode == isSupportSystemDarkMode &&
            other.isEnableDarkMode == isEnableDarkMode && other.darkColor == darkColor

    override fun hashCode(): Int = (isSupportSystemDarkMode.hashCode() * 31 + isEnableDarkMode.hashCode()) * 31 + darkColor

    companion object {
        const val EXTRA_THEME_PARAMS = "extra_theme_params"
        val DEFAULT_DARK_COLOR: Int = Color.parseColor("#070707")

        fun default(): LandaZoThemeParams = LandaZoThemeParams()

        fun getDefault(): LandaZoThemeParams = default()

        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle?): LandaZoThemeParams =
            bundle?.getParcelable(EXTRA_THEME_PARAMS) ?: default()

        @JvmField
        val CREATOR: Parcelable.Creator<LandaZoThemeParams> = object : Parcelable.Creator<LandaZoThemeParams> {
            override fun createFromParcel(parcel: Parcel) =
                LandaZoThemeParams(parcel.readInt() == 1, parcel.readInt() == 1, parcel.readInt())

            override fun newArray(size: Int): Array<LandaZoThemeParams?> = arrayOfNulls(size)
        }
    }
}
