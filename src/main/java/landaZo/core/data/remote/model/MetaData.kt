/*
 * Serializable metadata mapped to snake_case keys; display name and reply may be absent when
 * decoding, but app bundle id must be present.
 */
package landaZo.core.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MetaData(
    @SerialName("display_name") val displayName: String? = null,
    @SerialName("reply_to") val replyTo: Reply? = null,
    @SerialName("app_bundle_id") val appBundleId: String
)
