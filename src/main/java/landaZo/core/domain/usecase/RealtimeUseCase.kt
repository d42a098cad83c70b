/*
 * Fetches realtime updates for a conversation and applies them to the comment data. It looks up
 * the logged-in user id, reads realtime data for the post, conversation and timestamp with that
 * id, hands the result and the availability to the comment repository, and then returns the same
 * data to the caller.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.repository.CommentRepository
import landaZo.core.data.repository.ConversationRepository
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.model.RealTimeAvailability
import landaZo.core.domain.model.RealtimeData

class RealtimeUseCase(
    private val conversationRepository: ConversationRepository,
    private val commentRepository: CommentRepository,
    private val getUserIdUseCase: GetUserIdUseCase
) : BaseUseCase<RealtimeUseCase.InParams, RealtimeUseCase.OutParams>() {

    override suspend fun execute(params: InParams): OutParams {
        // The user id is looked up again on each call rather than cached.
        val loggedInUserId = getUserIdUseCase.execute()
        val realtimeData = conversationRepository.readRealtimeData(
            params.postId,
            params.conversationId,
            params.timeStamp,
            loggedInUserId
        )
        // This call finishes before OutParams is built, because the suspending calls run in
        // sequence.
        commentRepository.updateConversationInRealtime(
            params.postId,
            realtimeData,
            params.availability
        )
        return OutParams(realtimeData)
    }

    /**
     * availability may be null and is passed through unchanged.
     */
    data class InParams(
        val postId: String,
        val conversationId: String,
        val timeStamp: Long,
        val availability: RealTimeAvailability?
    )

    class OutParams(val realtimeData: RealtimeData)
}
