/*
 * Gson-parsed reply holding a tag list and a verdict status, both nullable, so a missing JSON
 * field arrives as null.
 */
package landaZo.core.data.remote.model.responses

import com.google.gson.annotations.SerializedName

import landaZo.core.domain.appenum.VerdictStatus

internal data class AfterClickResponse(
    @SerializedName("tags") val tags: List<String>?,
    @SerializedName("verdict") val verdict: VerdictStatus?
)
