/*
 * Serializable remote model of one comment label, with id, text, color and icon fields.
 */
package landaZo.core.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The icon properties map to the snake_case keys icon_name and icon_type, and every field is
 * required and non-null.
 */
@Serializable
data class CommentLabelConfigRemote(
    val id: String,
    val text: String,
    val color: String,
    @SerialName("icon_name")
    val iconName: String,
    @SerialName("icon_type")
    val iconType: String
)
