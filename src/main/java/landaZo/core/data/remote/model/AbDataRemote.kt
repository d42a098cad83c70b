package landaZo.core.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The A-B test groups the user falls in, as config/ab_test sends them. */
@Serializable
data class AbDataRemote(@SerialName("abData") val abData: List<AbTestDataRemote> = emptyList())

/** The group the user falls in for one A-B test. */
@Serializable
data class AbTestDataRemote(
    @SerialName("testName") val testName: String,
    @SerialName("group") val group: String
)
