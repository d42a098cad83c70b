package landaZo.core.presentation.flow.comment

import landaZo.core.data.remote.model.CreateCommentInfo

/**
 * Passes the comment info further only when the article data should be shown,
 * otherwise emits null.
 */
internal class ArticleHeaderDataStateFlowTransform {

    operator fun invoke(createCommentInfo: CreateCommentInfo, shouldShowArticleData: Boolean): CreateCommentInfo? =
        if (shouldShowArticleData) {
            createCommentInfo
        } else {
            null
        }
}
