/*
 * Holds the remote initialization configuration decoded with kotlinx.serialization, mapping
 * snake_case and dotted JSON keys onto Kotlin properties.
 */
package landaZo.core.data.remote.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import landaZo.core.data.remote.model.OWConversationSortOption

/**
 * With the default Json settings, a missing key for any property without a default makes decoding
 * fail, while a missing sso_enabled becomes false. Dotted names such as policy.force_register
 * match one flat key, not a nested object.
 */
@Serializable
data class InitRemote(
    @SerialName("brand_color") val brandColor: String,
    val id: String,
    @SerialName("main_language") val mainLanguage: String,
    val monetized: Boolean,
    val name: String?,
    @SerialName("policy.force_register") val policyForceRegister: Boolean,
    @SerialName("policy.allow_guests_to_like") val policyAllowGuestsToLike: Boolean,
    @SerialName("policy.roger_mode") val policyRogerMode: Boolean?,
    @SerialName("sort_by") val sortBy: OWConversationSortOption,
    @SerialName("website_url") val websiteUrl: String?,
    @SerialName("connect_networks") val connectNetworks: List<String>?,
    @SerialName("sso_enabled") val ssoEnabled: Boolean? = false,
    @SerialName("giphy_level") val giphyLevel: String
)
