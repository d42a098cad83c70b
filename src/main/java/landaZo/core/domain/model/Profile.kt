package landaZo.core.domain.model

/**
 * A user's public profile as the profile screen shows it: name, avatar, online state, score, post
 * and like counts, and whether the viewer follows this user.
 */
data class Profile(
    val name: String?,
    val imageId: String,
    val online: Boolean,
    val private: Boolean,
    val score: Int,
    val postsCount: Int,
    val likesCount: Int,
    val registered: Boolean,
    val followed: Boolean
)
