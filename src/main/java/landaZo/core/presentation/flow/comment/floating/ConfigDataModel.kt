/*
 * Carries two settings: the online dot indicator switch and the maximum comment text length.
 */
package landaZo.core.presentation.flow.comment.floating

internal data class ConfigDataModel(
    val disableOnlineDotIndicator: Boolean,
    val maxCommentTextLength: Int,
)
