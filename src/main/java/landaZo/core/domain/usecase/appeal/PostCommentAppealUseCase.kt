/*
 * Submits an appeal for a comment on a post, logs an APPEAL_SUBMITTED analytics event, then marks
 * the locally stored comment with an "appeal" tag. Steps run in that order, so a comment missing
 * locally throws LocalCommentNotFoundException only after the appeal and event have gone out.
 */
package landaZo.core.domain.usecase.appeal

import landaZo.core.data.remote.model.analytics.AnalyticEventType
import landaZo.core.data.remote.model.analytics.AnalyticSourceType
import landaZo.core.data.repository.AppealRepository
import landaZo.core.data.repository.CommentRepository
import landaZo.core.domain.appenum.CommentViewType
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.UseCaseParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.domain.errors.exceptions.LocalCommentNotFoundException
import landaZo.core.domain.usecase.analytics.SendEventUseCase
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

internal class PostCommentAppealUseCase(
    private val appealRepository: AppealRepository,
    private val commentRepository: CommentRepository,
    private val sendEventUseCase: SendEventUseCase,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger
) : BaseUseCase<PostCommentAppealUseCase.InParams, Unit>(
    dispatcher.io, errorHandler, owLogger
) {
    data class InParams(
        val postId: String,
        val message: String,
        val messageId: String,
        val reason: String,
        val viewType: CommentViewType
    ) : UseCaseParams {
        /** The older screens' form, which named no view type: a conversation comment's appeal. */
        constructor(spotId: String, text: String, commentID: String, category: String) :
            this(spotId, text, commentID, category, CommentViewType.CONVERSATION)
    }

    override suspend fun invoke(params: InParams) {
        appealRepository.postCommentAppeal(
            params.postId,
            params.message,
            params.messageId,
            params.reason
        )
        // Sent only after postCommentAppeal returns, so if that call throws no event goes out; the
        // message id is reported as the comment id and the reason as the value.
        sendEventUseCase(
            SendEventUseCase.InParams(
                AnalyticEventType.APPEAL_SUBMITTED, params.postId, AnalyticSourceType.CLARITY_DETAILS,
                commentId = params.messageId, value = params.reason
        )
        )
        // The view type goes with both ids to look up the local copy of the comment.
        val comment =
            commentRepository.getCommentWithRelationsById(
                params.postId,
                params.messageId,
                params.viewType
            ) ?: throw LocalCommentNotFoundException()
        commentRepository.updateCommentLocally(
            comment.copy(
                tags = comment.tags.toMutableSet().apply {
                    // Tags are copied into a new mutable set before adding, and as a set it keeps
                    // a single "appeal" tag if one is already there.
                    add("appeal")
                }
            )
        )
    }
}
