/*
 * Gson maps this SSO start reply from snake_case JSON keys; codeA may be null.
 */
package landaZo.common.model

import com.google.gson.annotations.SerializedName

data class StartSSOResponse(
  @SerializedName("auto_complete") val autoComplete: Boolean,
  @SerializedName("code_a") val codeA: String?,
  @SerializedName("success") val success: Boolean
)
