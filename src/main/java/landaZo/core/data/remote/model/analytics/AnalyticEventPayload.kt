/*
 * Holds the optional fields of one analytics event for JSON serialization, and maps camelCase
 * properties to snake_case keys. Every field defaults to null, so each event fills only the fields
 * it needs. Most sort fields use OWConversationSortOption, but initial_sort is a plain String.
 */
package landaZo.core.data.remote.model.analytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import landaZo.core.data.remote.model.OWConversationSortOption

@Serializable
data class AnalyticEventPayload(
    @SerialName("comment_id") val commentId: String? = null,
    @SerialName("reply_to_comment_id") val replyToCommentId: String? = null,
    @SerialName("user_id") val userId: String? = null,
    val source: String? = null,
    @SerialName("number_of_comments") val numberOfComments: Int? = null,
    @SerialName("pagination_offset") val paginationOffset: Int? = null,
    val style: String? = null,
    @SerialName("community_guidelines_style") val communityGuidelinesStyle: String? = null,
    @SerialName("community_questions_style") val communityQuestionsStyle: String? = null,
    val spacing: String? = null,
    @SerialName("comment_thread_style") val commentThreadStyle: String? = null,
    val font: String? = null,
    val theme: String? = null,
    @SerialName("initial_sort") val initialSort: String? = null,
    @SerialName("current_sort") val currentSort: OWConversationSortOption? = null,
    @SerialName("previous_sort") val previousSort: OWConversationSortOption? = null,
    @SerialName("selected_sort") val selectedSort: OWConversationSortOption? = null,
    val strategy: String? = null,
    @SerialName("time_in_s") val timeInS: Long? = null,
    val text: String? = null,
    val value: String? = null
)
