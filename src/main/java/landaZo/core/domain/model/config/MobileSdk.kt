/*
 * Holds one set of configuration values (feature switches, web addresses, character limits, a
 * timeout in seconds and a share button style) that kotlinx.serialization can decode and Android
 * can pass between components as a Parcelable.
 */
package landaZo.core.domain.model.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import landaZo.core.data.remote.model.config.ShareButtonStyle

/**
 * Decoding fails when a property with no default, such as configValidationTimeSeconds or
 * shareButtonStyle, is absent; properties with defaults take their default values instead.
 * isTypingEnabled is the only var, so changing it after construction alters equals and hashCode.
 */
@Serializable
@Parcelize
data class MobileSdk(
    val locale: String? = null,
    val isRealTimeEnabled: Boolean = false,
    val isBlitzEnabled: Boolean = false,
    var isTypingEnabled: Boolean = false,
    val isProfileEnabled: Boolean = false,
    val disableInterstitialOnLogin: Boolean = false,
    val configValidationTimeSeconds: Long,
    val openWebWebsiteUrl: String,
    val openWebPrivacyUrl: String,
    val openWebTermsUrl: String,
    val isSocialLoginEnabled: Boolean,
    val appPlayStoreUrl: String = "",
    val shouldShowCommentCounter: Boolean,
    val commentCounterCharactersLimit: Int,
    val reportReasonsSupport: Boolean,
    val shouldShowReportReasonsCounter: Boolean,
    val reportReasonsCounterMaxLength: Int,
    val isCrashCatchToolEnabled: Boolean = true,
    val shareButtonStyle: ShareButtonStyle,
    val showNotificationsBell: Boolean = true,
    val commentCreationStyleOverrideTo: String?,
    val isPostGifEnabled: Boolean = true,
    val isNotificationEnabled: Boolean = false,
    val isPreConversationBannerEnabled: Boolean = false,
    val isInterstitialEnabled: Boolean = false,
    val isWebAdsEnabled: Boolean = false
) : Parcelable
