/*
 * Holds the same three Gson-mapped fields and JSON keys as CursorRemote.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName

data class CursoreRemote(
    @SerializedName("offset") val offset: Int,
    @SerializedName("count") val count: Int,
    @SerializedName("has_next") val hasNext: Boolean
)
