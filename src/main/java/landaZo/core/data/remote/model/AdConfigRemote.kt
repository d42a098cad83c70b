/*
 * Gson model of an ad configuration response; every field is nullable, and tags holds the list of
 * ad tags.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName

internal data class AdConfigRemote(
    @SerializedName("geo")
    val geo: String?,
    @SerializedName("monetization_id")
    val monetizationId: String?,
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("tags")
    val tags: List<AdTagRemote>?
)
