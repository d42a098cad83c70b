/*
 * Describes the conversation settings payload that kotlinx.serialization decodes from JSON into
 * one immutable-by-default data class. Keys named by @SerialName use snake case, while the rest
 * use the Kotlin property name as written, such as "communityGuidelinesEnabled".
 */
package landaZo.core.data.remote.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import landaZo.core.data.remote.model.CommunityGuidelinesTitleRemote
import landaZo.core.domain.model.OWSubscriberBadgeConfiguration

/**
 * Under default decoding settings, properties with no default, nullable or not, such as
 * statusFetchRetryCount or subscriberBadge, must be present in the JSON. Properties with defaults
 * fall back to them when absent. The override and sort maps stay nested maps, and the overrides
 * keep their values as raw JsonElement trees.
 */
@Serializable
data class ConversationConfigRemote(
    @SerialName("notify_typing_interval_sec")
    val notifyTypingIntervalSec: Int,
    val communityGuidelinesEnabled: Boolean?,
    val communityGuidelinesTitle: CommunityGuidelinesTitleRemote?,
    @SerialName("translation_text_overrides")
    var translationTextOverrides: Map<String, Map<String, JsonElement>>? = null,
    @SerialName("disable_gif_button")
    val disableGifButton: Boolean?,
    @SerialName("disable_image_upload_button")
    val disableImageUploadButton: Boolean?,
    @SerialName("disable_vote_down")
    val disableVoteDown: Boolean = false,
    @SerialName("disable_vote_up")
    val disableVoteUp: Boolean = false,
    @SerialName("enable_tabs")
    val enableTabs: Boolean = false,
    @SerialName("subscriber_badge")
    val subscriberBadge: OWSubscriberBadgeConfiguration?,
    @SerialName("disable_online_dot_indicator")
    val disableOnlineDotIndicator: Boolean = false,
    @SerialName("disable_header_facelist")
    val disableHeaderFacelist: Boolean = false,
    @SerialName("disable_share")
    val disableShareComment: Boolean = false,
    val showCommentEditOption: Boolean = true,
    @SerialName("status_fetch_retry_count")
    val statusFetchRetryCount: Int,
    @SerialName("status_fetch_interval_in_ms")
    val statusFetchIntervalInMs: Long,
    val isAppealEnabled: Boolean = false,
    val isReportAppealEnabled: Boolean = false,
    val afterclickModerationEnabled: Boolean?,
    @SerialName("sort_mapping")
    val sortMapping: Map<String, Map<String, String>>? = null,
)
