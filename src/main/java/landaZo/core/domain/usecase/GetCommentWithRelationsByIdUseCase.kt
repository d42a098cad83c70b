/*
 * Reads one comment together with its related data from the repository. The lookup is keyed by
 * post, comment id and view type, and runs on the IO dispatcher that the base use case receives.
 * Unlike the fetch-by-user use case, it makes no remote fallback call.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.repository.CommentRepository
import landaZo.core.domain.appenum.CommentViewType
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.UseCaseParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.domain.model.Comment
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

internal class GetCommentWithRelationsByIdUseCase(
    private val commentRepository: CommentRepository,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger
) : BaseUseCase<GetCommentWithRelationsByIdUseCase.InParams, Comment?>(
    dispatcher.io,
    errorHandler,
    owLogger
) {
    /**
     * Null when the comment is not stored locally for this view.
     */
    override suspend operator fun invoke(params: InParams): Comment? =
        commentRepository.getCommentWithRelationsById(
            params.postId,
            params.commentId,
            params.viewType
        )

    /**
     * The view type is part of the lookup, so the same post and comment id can give different
     * results per view.
     */
    data class InParams(
        val postId: String,
        val commentId: String,
        val viewType: CommentViewType
    ) : UseCaseParams
}
