/*
 * Enumerates remote content kinds, each paired with a lowercase string value.
 */
package landaZo.core.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
enum class ContentRemoteType(val value: String) {
    ANIMATION("animation"),
    IMAGE("image"),
    /**
     * Preview links use the value "link", which differs from the constant's name.
     */
    PREVIEW_LINK("link"),
    TEXT("text"),
    USER_MENTION("user-mention"),
    VIDEO("video"),
    FRAME("frame"),
}
