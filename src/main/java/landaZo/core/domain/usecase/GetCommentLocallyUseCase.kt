/*
 * Looks up a stored comment as a flow: execute emits Loading, resolves the post's conversation id
 * from shared preferences, asks CommentRepository for that comment locally, then emits Success
 * with it or Failure when none is found.
 */
package landaZo.core.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import landaZo.core.data.repository.CommentRepository
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.domain.model.Comment
import landaZo.core.sample.usecase.BaseFlowUseCase
import landaZo.core.sample.usecase.UseCaseResponse

class GetCommentLocallyUseCase(
    private val commentRepository: CommentRepository,
    private val sharedPreferencesProvider: SharedPreferencesProvider
) : BaseFlowUseCase<GetCommentLocallyUseCase.InParams>() {
    override suspend fun execute(params: InParams): Flow<UseCaseResponse<Comment>> {
        return flow {
            emit(UseCaseResponse.Loading)
            val conversationId = sharedPreferencesProvider.getConversationId(params.postId)
            val comment =
                commentRepository.getCommentLocally(
                    conversationId = conversationId,
                    commentId = params.commentId
                )

            // A missing comment yields a Failure with no details, so each collection sees Loading
            // followed by exactly one result.
            comment?.let {
                emit(UseCaseResponse.Success(it))
            } ?: emit(UseCaseResponse.Failure())
        }
    }

    data class InParams(
        val postId: String,
        val commentId: String
    )
}
