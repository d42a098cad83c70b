package landaZo.core.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A commenter, or the current user of the SDK.
 */
@Parcelize
@Serializable
data class User(
    val id: String,
    val displayName: String?,
    val imageId: String?,
    val isAdmin: Boolean = false,
    val isJournalist: Boolean = false,
    val isModerator: Boolean = false,
    val isCommunityModerator: Boolean = false,
    val isSuperAdmin: Boolean = false,
    val registered: Boolean = false,
    val userName: String?,
    val online: Boolean = false,
    val tokenExpiration: Long?,
    val ssoData: SSOData? = null,
    var ssoPrimaryKey: String? = null,
    val isMuted: Boolean = false
) : Parcelable {
    /** True for any of the spot's staff roles. */
    val isStaff: Boolean
        get() = isAdmin || isSuperAdmin || isJournalist || isModerator || isCommunityModerator
}
