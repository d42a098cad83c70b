/*
 * Gson maps this SSO completion reply by its @SerializedName keys, with userId the only field
 * declared nullable.
 */
package landaZo.common.model

import com.google.gson.annotations.SerializedName

public data class CompleteSSOResponse(
    @field:SerializedName("auto_complete")
    val autoComplete: Boolean,
    @field:SerializedName("network_id")
    val networkId: String,
    @field:SerializedName("success")
    val success: Boolean,
    @field:SerializedName("token")
    val token: String,
    @field:SerializedName("user_id")
    val userId: String?
)
