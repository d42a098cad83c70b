/*
 * Holds the shared context sent with each analytics event as one serializable payload: spot, post,
 * page view, user and device identifiers, plus platform, SDK and host app details, written under
 * snake_case JSON keys.
 */
package landaZo.core.data.remote.model.analytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so under default Json settings decoding needs every key
 * present. That includes platform_api_level, the only field that may hold null. userStatus and
 * platform are encoded through their own types' serializers.
 */
@Serializable
data class AnalyticEventServerGeneralData(
    @SerialName("spot_id") val spotId: String,
    @SerialName("post_id") val postId: String,
    @SerialName("article_url") val articleUrl: String,
    @SerialName("page_view_id") val pageViewId: String,
    @SerialName("user_status") val userStatus: UserStatus,
    @SerialName("user_id") val userId: String,
    @SerialName("device_id") val deviceId: String,
    @SerialName("guid") val guid: String,
    @SerialName("platform") val platform: PlatformType,
    @SerialName("platform_version") val platformVersion: String,
    @SerialName("platform_api_level") val platformApiLevel: String?,
    @SerialName("sdk_version") val sdkVersion: String,
    @SerialName("host_app_version") val hostAppVersion: String,
    @SerialName("host_app_scheme") val hostAppScheme: String,
    @SerialName("device_type") val deviceType: String
)
