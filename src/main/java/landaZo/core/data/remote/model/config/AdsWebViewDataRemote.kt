/*
 * Gson model for one ad web view entry: a url, inline html and display mode, each null when
 * absent.
 */
package landaZo.core.data.remote.model.config

import com.google.gson.annotations.SerializedName

data class AdsWebViewDataRemote(
    @SerializedName("url")
    val url: String? = null,

    @SerializedName("html")
    val html: String? = null,

    @SerializedName("displayMode")
    val displayMode: String? = null,
)
