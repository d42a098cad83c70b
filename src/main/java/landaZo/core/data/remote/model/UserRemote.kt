/*
 * Holds one user record decoded by kotlinx.serialization from remote JSON, mapping each snake_case
 * key named in @SerialName onto a Kotlin property.
 */
package landaZo.core.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each Boolean flag falls back to false when its key is absent. The nullable properties have no
 * defaults, so under default Json settings each key must be present, though its value may be null.
 */
@Serializable
data class UserRemote(
    @SerialName("user_id") val userId: String?,
    @SerialName("id") val id: String?,
    @SerialName("display_name") val displayName: String?,
    @SerialName("image_id") val imageId: String?,
    @SerialName("is_admin") val isAdmin: Boolean = false,
    @SerialName("is_journalist") val isJournalist: Boolean = false,
    @SerialName("is_moderator") val isModerator: Boolean = false,
    @SerialName("is_community_moderator") val isCommunityModerator: Boolean = false,
    @SerialName("is_super_admin") val isSuperAdmin: Boolean = false,
    @SerialName("registered") val registered: Boolean = false,
    @SerialName("user_name") val userName: String?,
    @SerialName("online") val online: Boolean = false,
    @SerialName("token_expiration") val tokenExpiration: Long?,
    @SerialName("sso_data") val ssoData: SSODataRemote?,
    @SerialName("sso_primary_key") val ssoPrimaryKey: String?,
    @SerialName("is_muted") val isMuted: Boolean = false
)
