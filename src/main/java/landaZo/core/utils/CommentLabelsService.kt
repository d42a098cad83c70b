package landaZo.core.utils

import landaZo.core.domain.model.CommentLabelConfig
import landaZo.core.domain.model.CommentLabels
import landaZo.core.domain.model.CommentLabelsConfig

/**
 * Finds the label a comment carries in the spot's label config: the comment's section (or the
 * "default" section when it has none, or an unknown one), then its first label id.
 */
internal class CommentLabelsService {

    fun getCommentLabelConfig(
        commentLabelsConfig: Map<String, *>,
        commentLabels: CommentLabels
    ): CommentLabelConfig? {
        val labelId = commentLabels.ids?.firstOrNull() ?: return null
        val section = commentLabelsConfig[commentLabels.section ?: DEFAULT_SECTION]
            ?: commentLabelsConfig[DEFAULT_SECTION]
        return when (section) {
            is CommentLabelsConfig -> section.labelConfigs.firstOrNull { it.id == labelId }
            is CommentLabelConfig -> section.takeIf { it.id == labelId }
            else -> null
        }
    }

    fun getLabelConfig(data: Map<String, *>, commentLabels: CommentLabels): CommentLabelConfig? =
        getCommentLabelConfig(data, commentLabels)

    private companion object {
        const val DEFAULT_SECTION = "default"
    }
}
