/*
 * Holds translation text overrides as unparsed JSON; a missing key leaves the field null.
 */
package landaZo.core.data.remote.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class StandaloneUiKitRemote(
    @SerialName("translation_text_overrides")
    val translationTextOverrides: JsonElement? = null
)
