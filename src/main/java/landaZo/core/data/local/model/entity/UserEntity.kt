package landaZo.core.data.local.model.entity

import landaZo.core.data.remote.model.SSODataRemote

/**
 * A row of the users table.
 */
data class UserEntity(
    val id: String,
    val displayName: String?,
    val imageId: String?,
    val isAdmin: Boolean,
    val isJournalist: Boolean,
    val isModerator: Boolean,
    val isCommunityModerator: Boolean,
    val isSuperAdmin: Boolean,
    val registered: Boolean,
    val userName: String?,
    val online: Boolean,
    val tokenExpiration: Long?,
    val ssoData: SSODataRemote?,
    val ssoPrimaryKey: String?,
    val isMuted: Boolean
)
