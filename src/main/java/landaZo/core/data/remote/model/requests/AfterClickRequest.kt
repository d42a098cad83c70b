/*
 * Gson request body that sends a list of remote content items under the "content" JSON key.
 */
package landaZo.core.data.remote.model.requests

import com.google.gson.annotations.SerializedName

import landaZo.core.data.remote.model.ContentRemote

data class AfterClickRequest(
    @SerializedName("content") val content: List<ContentRemote>
)
