/*
 * Gson model of one notification as the server sends it, with snake_case JSON keys mapped to
 * camelCase properties.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * All fields are non-null types; message is a MessageRemote and users lists NotificationUserRemote
 * entries.
 */
data class NotificationRemote(
    @SerializedName("event_name") val eventName: String,
    @SerializedName("entity_id") val entityId: String,
    @SerializedName("post_title") val postTitle: String,
    @SerializedName("origin_url") val originUrl: String,
    @SerializedName("spot_name") val spotName: String,
    @SerializedName("message") val message: MessageRemote,
    @SerializedName("users") val users: List<NotificationUserRemote>,
    @SerializedName("updated_at") val updatedAt: Long
)
