/*
 * Applies one realtime update for a post across three repositories. It reads realtime data for the
 * post since the given timestamp, using the current user's id. It then writes the derived pieces
 * back in a fixed order: message count, online users, new comments, rank changes and the live
 * indicator type. Finally it returns the raw data that was read.
 */
package landaZo.core.domain.usecase.conversation

import landaZo.core.data.repository.CommentRepository
import landaZo.core.data.repository.ConversationRepository
import landaZo.core.data.repository.UserRepository
import landaZo.core.domain.appenum.CommentViewType
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.UseCaseParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.domain.model.RealTimeAvailability
import landaZo.core.domain.model.RealtimeData
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

internal class RealtimeUseCase(
    private val conversationRepository: ConversationRepository,
    private val commentRepository: CommentRepository,
    private val userRepository: UserRepository,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger
) : BaseUseCase<RealtimeUseCase.InParams, RealtimeUseCase.OutParams>(
    dispatcher.io, errorHandler, owLogger
) {

    override suspend fun invoke(params: InParams): OutParams {
        val userId = userRepository.getUserId() ?: ""
        val realtimeData = conversationRepository.readRealtimeData(params.postId, params.timeStamp, userId)

        // The stored message count is comments plus replies: for example, 5 comments and 3 replies
        // store 8 for the post.
        val totalCount = realtimeData.commentsCount + realtimeData.repliesCount
        conversationRepository.updateMessagesCount(params.postId, totalCount)

        // Only the user ids go to the user repository, and every other field of the online users
        // is dropped.
        val userIds = realtimeData.onlineUsers.map { it.id }
        userRepository.updateOnlineStatusFromRealtime(userIds)

        commentRepository.saveRealtimeComments(params.postId, realtimeData)

        // Rank changes are applied from the updated messages list alone, without the post id.
        commentRepository.updateRankFromRealtime(realtimeData.updatedMessagesList)
        // The indicator type depends on both the fresh data and the availability the caller
        // supplies, which may be null.
        commentRepository.updateLiveIndicatorType(realtimeData, params.availability)

        // Each write above is awaited before the next one starts. A failure partway therefore
        // leaves the earlier writes applied and skips the later ones.
        return OutParams(realtimeData = realtimeData)
    }

    data class InParams(
        val postId: String,
        val timeStamp: Long,
        val availability: RealTimeAvailability?,
        val viewType: CommentViewType
    ) : UseCaseParams

    data class OutParams(
        val realtimeData: RealtimeData
    ) : UseCaseParams
}
