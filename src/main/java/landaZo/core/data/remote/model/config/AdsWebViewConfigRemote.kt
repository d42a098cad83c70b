/*
 * Gson model that holds up to four ad web view configurations under the JSON keys "A" to "D". A
 * key missing from the JSON leaves its slot null.
 */
package landaZo.core.data.remote.model.config

import com.google.gson.annotations.SerializedName

data class AdsWebViewConfigRemote(
    @SerializedName("A")
    val adsWebViewA: AdsWebViewDataRemote?,
    @SerializedName("B")
    val adsWebViewB: AdsWebViewDataRemote?,
    @SerializedName("C")
    val adsWebViewC: AdsWebViewDataRemote?,
    @SerializedName("D")
    val adsWebViewD: AdsWebViewDataRemote?
)
