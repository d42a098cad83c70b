/*
 * Builds the PNG address for a subscriber badge from its configuration. The four known style types
 * map to a folder under the versioned icon root. Any other type maps to the custom folder under
 * the plain icons root. The badge name is used as the file name without any changes.
 */
package landaZo.core.utils

import landaZo.core.domain.model.OWSubscriberBadgeConfiguration

internal class SubscriberBadgeService : SubscriberBadgeServicing {
    override fun getBadgeUrl(config: OWSubscriberBadgeConfiguration): String {
        return when (config.type) {
            FA_LIGHT_TYPE -> buildIconUrl(LIGHT, config.name)
            FA_SOLID_TYPE -> buildIconUrl(SOLID, config.name)
            FA_REGULAR_TYPE -> buildIconUrl(REGULAR, config.name)
            FA_BRANDS_TYPE -> buildIconUrl(BRANDS, config.name)
            else -> "$ICONS_ROOT_URL/$CUSTOM_DIRECTORY/${config.name}.png"
        }
    }

    /**
     * Example: buildIconUrl(SOLID, "star") gives BADGE_ROOT_URL/solid/star.png.
     */
    private fun buildIconUrl(typeName: String, imageName: String) : String {
        return "$BADGE_ROOT_URL/$typeName/$imageName.png"
    }

    companion object {
        private const val ICONS_ROOT_URL =
            "https://static-cdn.example/production/icons"
        private const val BADGE_ROOT_URL =
            "https://static-cdn.example/production/icons/font-awesome/v5.15.2"
        private const val FA_LIGHT_TYPE = "fa-light"
        private const val FA_SOLID_TYPE = "fa-solid"
        private const val FA_REGULAR_TYPE = "fa-regular"
        private const val FA_BRANDS_TYPE = "fa-brands"
        private const val LIGHT = "light"
        private const val SOLID = "solid"
        private const val REGULAR = "regular"
        private const val BRANDS = "brands"
        private const val CUSTOM_DIRECTORY = "custom"
    }
}
