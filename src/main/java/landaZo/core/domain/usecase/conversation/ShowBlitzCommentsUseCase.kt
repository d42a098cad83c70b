/*
 * Moves the repository's pending blitz comments into a post's conversation view. invoke first
 * saves every non-null author of the pending comments through UserRepository. It then asks
 * CommentRepository to include those comments in the CONVERSATION view for the given post id.
 */
package landaZo.core.domain.usecase.conversation

import landaZo.core.data.repository.CommentRepository
import landaZo.core.data.repository.UserRepository
import landaZo.core.domain.appenum.CommentViewType
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.UseCaseParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

internal class ShowBlitzCommentsUseCase(
  private val commentRepository: CommentRepository,
  private val userRepository: UserRepository,
  dispatcher: DispatchersProvider,
  errorHandler: ErrorHandler,
  owLogger: IOWLogger
) : BaseUseCase<ShowBlitzCommentsUseCase.InParams, Unit>(
  dispatcher = dispatcher.io,
  errorHandler = errorHandler,
  owLogger = owLogger
) {

  data class InParams(
    val postId: String
  ) : UseCaseParams

  override suspend fun invoke(params: InParams) {
    // Authors of pending comments are stored before those comments are merged into the conversation
    val users = commentRepository.pendingBlitzComments.mapNotNull { it.commentUser }
    userRepository.saveUsers(users)
    // The view type is fixed to CONVERSATION here, so callers choose only the post.
    return commentRepository.includeBlitzCommentsInConversation(params.postId, CommentViewType.CONVERSATION)
  }
}
