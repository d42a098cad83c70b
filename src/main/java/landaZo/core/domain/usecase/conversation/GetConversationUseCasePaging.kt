/*
 * Loads one page of a post's conversation. It first fetches the post's configuration and takes the
 * sort order and sort mapping from it. It then builds a ReadConversationRequest from InParams and
 * reads it through the conversation repository. After a read that is not an initial load, it
 * clears blitz comments in the comment repository.
 */
package landaZo.core.domain.usecase.conversation

import landaZo.core.data.remote.model.OWConversationSortOption
import landaZo.core.data.remote.model.requests.ReadConversationRequest
import landaZo.core.data.repository.CommentRepository
import landaZo.core.data.repository.ConversationRepository
import landaZo.core.domain.appenum.CommentViewType
import landaZo.core.domain.appenum.FilterTabType
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.UseCaseParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.Conversation
import landaZo.core.domain.usecase.UseCaseResponse
import landaZo.core.domain.usecase.configuration.GetConfigUseCase
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

class GetConversationUseCasePaging internal constructor(
    private val conversationRepository: ConversationRepository,
    private val commentRepository: CommentRepository,
    private val getConfigUseCase: GetConfigUseCase,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger
) : BaseUseCase<GetConversationUseCasePaging.InParams, Conversation>(dispatcher.io, errorHandler, owLogger) {

    override suspend fun invoke(params: InParams): Conversation {
        // A Failure result is rethrown, so neither repository is called when the configuration
        // cannot be loaded.
        val config = when (val configResponse = getConfigUseCase(GetConfigUseCase.InParams(params.postId))) {
            is UseCaseResponse.Success -> configResponse.data
            is UseCaseResponse.Failure -> throw configResponse.exception
        }
        val sortMapping = config.conversationConfig?.sortMapping
        // The sort falls back in order: the caller's option, then the config's init sortBy, then
        // BEST. For example, with sortOption null and init null, BEST is sent.
        val sortOption =
            params.sortOption ?: config.init?.sortBy ?: OWConversationSortOption.BEST
        // A null selectedTabType sends a null tabType. initialLoad and the CONVERSATION view type
        // go to the repository beside the request.
        val response = conversationRepository.readConversation(
            params.postId,
            ReadConversationRequest(
                offset = params.offset,
                count = params.count,
                childCount = params.childCount,
                sortBy = sortOption,
                parentId = params.parentId,
                messageId = params.messageId,
                extractData = params.extractData,
                depth = params.depth,
                tabType = params.selectedTabType?.id,
                withStarRating = params.withStarRating,
                sortMapping = sortMapping
            ),
            params.initialLoad,
            CommentViewType.CONVERSATION
        )

        // Blitz comments are reset only for follow-up loads, and only after the read returns; if
        // readConversation throws, the reset is skipped.
        if (!params.initialLoad) {
            commentRepository.resetBlitzComments()
        }
        return response
    }

    /**
     * Only postId, selectedTabType and withStarRating lack defaults, so a first page of 50
     * comments at depth 2 needs just those three.
     */
    data class InParams(
        val postId: String,
        val offset: Int = 0,
        val extractData: Boolean = false,
        val sortOption: OWConversationSortOption? = null,
        val parentId: String? = null,
        val messageId: String? = null,
        val count: Int = 50,
        val childCount: Int? = null,
        val comment: Comment? = null,
        val depth: Int = 2,
        val needMarkNewMessages: Boolean = false,
        val selectedTabType: FilterTabType?,
        val withStarRating: Boolean,
        val initialLoad: Boolean = false
    ) : UseCaseParams
}
