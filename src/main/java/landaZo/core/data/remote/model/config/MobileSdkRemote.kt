/*
 * Describes a mobile SDK configuration object decoded from JSON by kotlinx.serialization, where
 * each SerialName gives the exact JSON key, both snake_case and camelCase, for a typed property
 * that falls back to its default when the key is absent.
 */
package landaZo.core.data.remote.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only configValidationTimeSeconds and the three openweb URL strings lack defaults, so decoding
 * fails with a MissingFieldException when any of them is absent. Most flags default to false, but
 * isPostGifEnabled and shouldShowReportReasonsCounter default to true, and
 * reportReasonsCounterMaxLength defaults to 280. showNotificationsBell is nullable: a missing key
 * yields true, but an explicit JSON null stays null.
 */
@Serializable
data class MobileSdkRemote(
    @SerialName("locale") val locale: String? = null,
    @SerialName("realtime_enabled") val isRealTimeEnabled: Boolean = false,
    @SerialName("blitz_enabled") val isBlitzEnabled: Boolean = false,
    @SerialName("typing_enabled") val isTypingEnabled: Boolean = false,
    @SerialName("login_ui_enabled") val isLoginUIEnabled: Boolean = false,
    @SerialName("profile_enabled") val isProfileEnabled: Boolean = false,
    @SerialName("disable_interstitial_on_login") val disableInterstitialOnLogin: Boolean = false,
    @SerialName("config_validation_time_seconds") val configValidationTimeSeconds: Long,
    @SerialName("openweb_website_url") val openWebWebsiteUrl: String,
    @SerialName("openweb_privacy_url") val openWebPrivacyUrl: String,
    @SerialName("openweb_terms_url") val openWebTermsUrl: String,
    @SerialName("social_connect_enabled") val isSocialLoginEnabled: Boolean = false,
    @SerialName("play_store_url") val appPlayStoreUrl: String = "",
    @SerialName("should_show_comment_counter") val shouldShowCommentCounter: Boolean = false,
    @SerialName("comment_counter_characters_limit") val commentCounterCharactersLimit: Int = 0,
    @SerialName("report_reasons_support") val reportReasonsSupport: Boolean = false,
    @SerialName("should_show_report_reasons_counter") val shouldShowReportReasonsCounter: Boolean = true,
    @SerialName("report_reasons_counter_max_length") val reportReasonsCounterMaxLength: Int = 280,
    @SerialName("share_button_style") val shareButtonStyle: String? = null,
    @SerialName("showNotificationsBell") val showNotificationsBell: Boolean? = true,
    @SerialName("commentCreationStyleOverrideTo") val commentCreationStyleOverrideTo: String? = null,
    @SerialName("post_gif_enabled") val isPostGifEnabled: Boolean = true,
    @SerialName("notifications_enabled") val isNotificationEnabled: Boolean = false,
    @SerialName("pre_conversation_banner_enabled") val isPreConversationBannerEnabled: Boolean = false,
    @SerialName("interstitial_enabled") val isInterstitialEnabled: Boolean = false,
    @SerialName("web_ads_enabled") val isWebAdsEnabled: Boolean = false
)
