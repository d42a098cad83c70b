/*
 * Gson model of a single ad tag, with fields mapped from snake-free JSON keys; size is nested, and
 * all fields are nullable.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName

internal data class AdTagRemote(
    @SerializedName("code")
    val code: String?,
    @SerializedName("component")
    val component: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("server")
    val server: String?,
    @SerializedName("size")
    val size: AdTagSizeRemote?,
    @SerializedName("type")
    val type: String?
)
