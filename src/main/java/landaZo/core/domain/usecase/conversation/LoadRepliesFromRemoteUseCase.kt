/*
 * Reads the spot config for the conversation, then asks the conversation repository for one page
 * of replies under a comment; the use case itself returns nothing. The parameters set the offset,
 * sort, filter tab and view type. The replies-loading state, computed elsewhere, sets how many
 * items to ask for. The IO dispatcher, error handler and logger are handed to BaseUseCase.
 */
package landaZo.core.domain.usecase.conversation

import landaZo.core.data.remote.model.OWConversationSortOption
import landaZo.core.data.remote.model.requests.ReadConversationRequest
import landaZo.core.data.repository.ConversationRepository
import landaZo.core.domain.appenum.CommentViewType
import landaZo.core.domain.appenum.FilterTabType
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.UseCaseParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.domain.usecase.UseCaseResponse
import landaZo.core.domain.usecase.configuration.GetConfigUseCase
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

/**
 * Fetches from the server the replies of a comment that the local store cannot show, as many as
 * the loading state asks for, starting at the given offset.
 */
internal class LoadRepliesFromRemoteUseCase(
    private val conversationRepository: ConversationRepository,
    private val getConfigUseCase: GetConfigUseCase,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger
) : BaseUseCase<LoadRepliesFromRemoteUseCase.InParams, Unit>(
    dispatcher.io,
    errorHandler,
    owLogger
) {

    /**
     * The config is read first because both the sort fallback and the sort mapping sent with the
     * request come from it.
     */
    override suspend fun invoke(params: InParams) {
        // A config failure is rethrown, so no request is sent.
        val config = when (val response = getConfigUseCase.invoke(GetConfigUseCase.InParams(params.conversationId))) {
            is UseCaseResponse.Success -> response.data
            is UseCaseResponse.Failure -> throw response.exception
        }
        // The sort falls back from the caller's choice to the config's initial sort and then to
        // BEST: with params.sortBy null and config.init null, BEST is sent. parentId is the
        // comment id, and a null filter tab sends a null tabType.
        conversationRepository.readConversation(
            params.conversationId,
            ReadConversationRequest(
                offset = params.offset,
                count = params.loadingState.itemsFromApi,
                sortBy = params.sortBy ?: config.init?.sortBy ?: OWConversationSortOption.BEST,
                parentId = params.commentId,
                tabType = params.filterType?.id,
                sortMapping = config.conversationConfig?.sortMapping
            ),
            viewType = params.viewType
        )
    }

    data class InParams(
        val conversationId: String,
        val commentId: String,
        val offset: Int,
        val direction: Int,
        val sortBy: OWConversationSortOption?,
        val filterType: FilterTabType?,
        val viewType: CommentViewType,
        val loadingState: CalculateRepliesLoadingStateUseCase.OutParams
    ) : UseCaseParams
}
