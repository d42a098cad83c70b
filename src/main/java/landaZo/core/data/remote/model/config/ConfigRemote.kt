/*
 * Holds a remote configuration document decoded with kotlinx.serialization, split into optional
 * sections such as init, conversation, realtime, moderation and two sets of CSS variables.
 */
package landaZo.core.data.remote.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Hyphenated JSON keys map to camelCase properties. The two CSS-variable sections have no null
 * default, so under default Json settings their keys must be present, even if only as null.
 */
@Serializable
data class ConfigRemote(
    @SerialName(value = "init")
    val init: InitRemote? = null,
    @SerialName(value = "conversation")
    val conversation: ConversationConfigRemote? = null,
    @SerialName(value = "realtime")
    val realtime: RealtimeRemote? = null,
    @SerialName(value = "mobile-sdk")
    val mobileSdk: MobileSdkRemote? = null,
    @SerialName(value = "moderation")
    val moderation: ModerationRemote? = null,
    @SerialName(value = "shared")
    val shared: SharedConfigRemote? = null,
    @SerialName(value = "css-variables-default")
    val cssVariablesDefault: CSSVariablesRemote?,
    @SerialName(value = "css-variables-dark")
    val cssVariablesDark: CSSVariablesRemote?,
    @SerialName(value = "standalone-ui-kit")
    val standaloneUiKit: StandaloneUiKitRemote? = null
)
