/*
 * Reports whether a comment thread has no comments by loading the post's configuration, resolving
 * the sort order and sorting mapping from it, and then reading the thread through the conversation
 * repository. Configuration must load first, because both the fallback sort option and the sorting
 * mapping sent with the request come from it. The work runs on the IO dispatcher passed to
 * BaseUseCase.
 */
package landaZo.core.domain.usecase.conversation

import landaZo.core.data.remote.model.OWConversationSortOption
import landaZo.core.data.remote.model.requests.ReadConversationRequest
import landaZo.core.data.repository.ConversationRepository
import landaZo.core.domain.appenum.CommentViewType
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.UseCaseParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.domain.usecase.UseCaseResponse
import landaZo.core.domain.usecase.configuration.GetConfigUseCase
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

internal class GetCommentThreadConversationUseCase(
    private val getConfigUseCase: GetConfigUseCase,
    private val conversationRepository: ConversationRepository,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger
) : BaseUseCase<GetCommentThreadConversationUseCase.InParams, GetCommentThreadConversationUseCase.OutParams>(
    dispatcher.IO,
    errorHandler,
    owLogger
) {

    data class InParams(
        val postId: String,
        val extractData: Boolean,
        val messageId: String,
        val childCount: Int,
        val sortOption: OWConversationSortOption?,
        private val withStarRating: Boolean
    ) : UseCaseParams

    data class OutParams(
        val isConversationEmpty: Boolean
    ) : UseCaseParams

    override suspend fun invoke(params: InParams): OutParams {
        val configResponse =
            this.getConfigUseCase.invoke(GetConfigUseCase.InParams(params.postId))
        // A configuration failure rethrows its exception here, so the repository is never called
        // without a configuration.
        val config = when (configResponse) {
            is UseCaseResponse.Success -> configResponse.data
            is UseCaseResponse.Failure -> throw configResponse.exception
        }

        // Null when the configuration has no conversation section; it is then passed to the
        // request as null.
        val apiSortingId = config.conversationConfig?.sortMapping
        // Explicit sort option first, then the configured one, then BEST
        val sortOption =
            params.sortOption ?: config.init?.sortBy
            ?: OWConversationSortOption.BEST

        // Arguments are positional; only the child count, sort option, message id, extract flag
        // and sorting mapping vary per call, and every other value is fixed for each thread read.
        val readConversationRequest = ReadConversationRequest(
            0,
            50,
            params.childCount,
            sortOption,
            null,
            params.messageId,
            params.extractData,
            2,
            null,
            false,
            apiSortingId
        )

        val conversation =
            conversationRepository.readConversation(params.postId, readConversationRequest, true, CommentViewType.THREAD)

        // True only when the thread read back has a comment count of exactly zero; any positive
        // count yields false.
        return OutParams(conversation.commentsCount == 0)
    }
}
