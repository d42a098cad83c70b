/*
 * Internal request body whose offset and count go out under those same JSON keys.
 */
package landaZo.core.data.remote.model.requests

import com.google.gson.annotations.SerializedName

internal data class ReadNotificationRequest(
    @SerializedName("offset") val offset: Int,
    @SerializedName("count") val count: Int
)
