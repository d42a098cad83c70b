/*
 * Holds shared settings for comment labels, voting, reporting, logo and user images as an
 * immutable value that kotlinx.serialization can decode and Android can pass between components as
 * a Parcelable.
 */
package landaZo.core.domain.model.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import landaZo.core.domain.model.CommentLabelsConfig

/**
 * Only voteType has a default, so decoding uses VoteType.LIKE when that key is absent; Parcelize
 * and the serializer both build from these constructor properties, so adding one changes both
 * formats.
 */
@Parcelize
@Serializable
data class SharedConfig(
    val commentLabelsEnabled: Boolean,
    val commentLabelsConfig: Map<String, CommentLabelsConfig>,
    val voteType: VoteType = VoteType.LIKE,
    val usePublisherUserProfile: Boolean,

    val reportReasonsOptions: ReportReasonsOptions?,
    val reportReasonsMinimumAdditionalTextLength: Int,

    val votesPosition: VotesPosition?,
    val logo: String?,

    val userImageIsInitials: Boolean,
    val userImageInitialMaxCharacters: Int,
    val userImageBackgroundColor: String?,
    val userImageStaffBackgroundColor: String?,
    val userImageStaffBorder: String?,
    val userImageStaffTextColor: String?,
) : Parcelable
