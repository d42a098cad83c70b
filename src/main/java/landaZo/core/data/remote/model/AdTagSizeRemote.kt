/*
 * Gson model of an ad tag size; width and height are strings.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName

internal data class AdTagSizeRemote(
    @SerializedName("width")
    val width: String?,
    @SerializedName("height")
    val height: String?
)
