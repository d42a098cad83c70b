package landaZo.core.presentation.flow.comment

import landaZo.core.domain.model.CommentLabelsConfig

/**
 * Decides whether the article data should be hidden because of comment labels.
 *
 * True when a labels configuration is present and the boolean flag is false.
 */
internal class HideArticleDataForLabelsTransform {

    operator fun invoke(commentLabelsConfig: CommentLabelsConfig?, shouldOpenPreSign: Boolean): Boolean {
        // A null labels config always gives false, whatever shouldOpenPreSign is.
        return commentLabelsConfig != null && !shouldOpenPreSign
    }
}
