package landaZo.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import landaZo.common.api.model.settings.OWAdditionalSettings
import landaZo.common.api.model.settings.article.OWArticleSettings
import landaZo.common.internal.model.settings.OWViewableMode
import landaZo.common.options.theme.LandaZoThemeParams

/**
 * Parcelable so it fits in Intents and Bundles; pageViewId stays mutable for later assignment.
 */
@Parcelize
data class ConversationOptions(
    val articleSettings: OWArticleSettings? = null,
    val additionalSettings: OWAdditionalSettings,
    val viewableMode: OWViewableMode,
    var pageViewId: String? = null,
    val customizeStyle: CustomizeStyle? = null
) : Parcelable {
    /** These options carry no theme of their own: screens get the default one (it follows the system's dark mode). */
    val theme: LandaZoThemeParams get() = LandaZoThemeParams.default()
}
