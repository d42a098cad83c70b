/*
 * Decodes the profile endpoint's JSON and turns it into the domain Profile, renaming fields on the
 * way: displayName becomes name, privateProfile becomes private, totalComments becomes postsCount
 * and totalLikesReceived becomes likesCount.
 */
package landaZo.core.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import landaZo.core.domain.model.Profile

/** A user's profile as the profile endpoint sends it; counts and flags default to 0 / false. */
@Serializable
data class ProfileRemote(
    @SerialName("display_name") val displayName: String?,
    @SerialName("image_id") val imageId: String,
    @SerialName("online") val online: Boolean = false,
    @SerialName("private_profile") val privateProfile: Boolean = false,
    @SerialName("score") val score: Int = 0,
    @SerialName("total_comments") val totalComments: Int = 0,
    @SerialName("total_likes_received") val totalLikesReceived: Int = 0,
    @SerialName("registered") val registered: Boolean = false,
    @SerialName("followed") val followed: Boolean = false
) {
    /**
     * imageId has no default and cannot be null, so a reply without image_id fails to decode
     * before it reaches this mapping. Only displayName may be null.
     */
    fun toDomain() = Profile(
        name = displayName,
        imageId = imageId,
        online = online,
        private = privateProfile,
        score = score,
        postsCount = totalComments,
        likesCount = totalLikesReceived,
        registered = registered,
        followed = followed
    )
}
