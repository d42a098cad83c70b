/*
 * Maps snake_case JSON keys of a comment-label configuration onto labels, guideline text and
 * selection bounds.
 */
package landaZo.core.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing min_selected key becomes 0, and a missing description_show key becomes null.
 */
@Serializable
data class CommentLabelsConfigRemote(
    @SerialName("labels") val labelConfigs: List<CommentLabelConfigRemote>,
    @SerialName("guideline_text")val guidelineText: String,
    @SerialName("max_selected")val maxSelected: Int,
    @SerialName("min_selected")val minSelected: Int? = 0,
    @SerialName("description_show") val descriptionShow: Boolean? = null
)
