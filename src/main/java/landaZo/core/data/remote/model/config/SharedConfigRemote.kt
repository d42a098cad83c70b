/*
 * Describes a shared comment configuration received as JSON and decoded with kotlinx.serialization
 * into one immutable data class. Each property maps to a snake_case key through @SerialName,
 * except logo, whose key is its own property name.
 */
package landaZo.core.data.remote.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import landaZo.core.data.remote.model.CommentLabelsConfigRemote
import landaZo.core.domain.model.config.VoteType
import landaZo.core.domain.model.config.VotesPosition
import landaZo.core.utils.serialization.kserializer.BooleanOrStringSerializer

/**
 * Properties with defaults, such as the report text minimum of 10 or VotesPosition.DEFAULT, may be
 * missing from the payload; those without defaults, including the nullable user image fields, must
 * be present under default Json settings. The four user image colour and border fields are decoded
 * by BooleanOrStringSerializer rather than the standard String serializer.
 */
@Serializable
data class SharedConfigRemote(
    @SerialName("comment_labels")
    val commentLabelsConfig: Map<String, CommentLabelsConfigRemote>,
    @SerialName("enable_comment_labels")
    val commentLabelsEnabled: Boolean,
    @SerialName("report_reasons_minimum_additional_text_length")
    val reportReasonsMinimumAdditionalTextLength: Int = 10,
    @SerialName("report_reasons_options")
    val reportReasonsOptions: ReportReasonsOptionsRemote? = null,
    @SerialName("use_custom_user_profile")
    val usePublisherUserProfile: Boolean = false,
    @SerialName("votes_type")
    val voteType: VoteType? = null,
    @SerialName("votes_position")
    val votesPosition: VotesPosition = VotesPosition.DEFAULT,
    val logo: String? = null,
    @SerialName("user_image_is_initials")
    val userImageIsInitials: Boolean?,
    @SerialName("user_image_initial_max_characters")
    val userImageInitialMaxCharacters: Int?,
    @SerialName("user_image_background_color")
    @Serializable(with = BooleanOrStringSerializer::class)
    val userImageBackgroundColor: String?,
    @SerialName("user_image_staff_background_color")
    @Serializable(with = BooleanOrStringSerializer::class)
    val userImageStaffBackgroundColor: String?,
    @SerialName("user_image_staff_border")
    @Serializable(with = BooleanOrStringSerializer::class)
    val userImageStaffBorder: String?,
    @SerialName("user_image_staff_text_color")
    @Serializable(with = BooleanOrStringSerializer::class)
    val userImageStaffTextColor: String?
)
