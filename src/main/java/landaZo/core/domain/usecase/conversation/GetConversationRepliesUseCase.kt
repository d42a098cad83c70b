/*
 * Shows up to five more replies under one parent comment. It first asks the comment repository for
 * the parent's thread info and reveals replies that are already loaded but hidden. It goes to the
 * server through readConversation only when there is no thread info or the reveal falls short of
 * the target. The work runs on the IO dispatcher handed to BaseUseCase.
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
import landaZo.core.domain.usecase.UseCaseResponse
import landaZo.core.domain.usecase.configuration.GetConfigUseCase
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

internal class GetConversationRepliesUseCase(
    private val conversationRepository: ConversationRepository,
    private val commentRepositoryPaging: CommentRepository,
    private val getConfigUseCase: GetConfigUseCase,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger
) : BaseUseCase<GetConversationRepliesUseCase.InParams, Unit>(
    dispatcher.io,
    errorHandler,
    owLogger
) {

    override suspend fun invoke(params: InParams) {
        restoreFromCacheOrLoadMore(params)
    }

    private suspend fun restoreFromCacheOrLoadMore(params: InParams) {
        val infoMap = commentRepositoryPaging.getParentsThreadInfo(
            params.postId,
            params.viewType,
            listOf(params.parentId)
        )
        // When the repository has no thread info for this parent, the caller's params go to the
        // server unchanged and nothing is revealed locally.
        val info = infoMap.values.firstOrNull()
            ?: run {
                loadFromRemote(params)
                return
            }

        val totalCount = info.repliesCount
        val subtreeCount = info.loadedDirectCount
        val visibleCount = info.visibleDirectCount

        // Example: visible 3, loaded 5, total 20 gives target min(8, 20) = 8 and reveal min(2, 5)
        // = 2, so remaining is 8 - 5 = 3 and a remote page is fetched.
        val targetVisibleCount = minOf(visibleCount + 5, totalCount)
        val canRevealFromMemory = (subtreeCount - visibleCount).coerceAtMost(5)

        // A result of zero or less skips the reveal, and the same value is still added to
        // newVisibleCount below.
        if (canRevealFromMemory > 0) {
            commentRepositoryPaging.showHiddenComments(
                params.postId,
                params.parentId,
                params.viewType,
                canRevealFromMemory
            )
        }

        val newVisibleCount = visibleCount + canRevealFromMemory
        val remaining = (targetVisibleCount - newVisibleCount).coerceAtLeast(0)

        // The remote call is skipped once the target is reached, including when the total reply
        // count caps it.
        if (remaining <= 0) return

        // The page size is fixed at five whatever remaining is, and the offset stays the caller's
        // value.
        val remoteParams = params.copy(
            offset = params.offset,
            count = 5
        )
        loadFromRemote(remoteParams)
    }

    private suspend fun loadFromRemote(params: InParams) {
        // A config failure is rethrown, so readConversation is never called.
        val config = when (val response = getConfigUseCase.invoke(GetConfigUseCase.InParams(params.postId))) {
            is UseCaseResponse.Success -> response.data
            is UseCaseResponse.Failure -> throw response.exception
        }
        val sortMapping = config.conversationConfig?.sortMapping
        // The caller's sort wins, then the config's initial sort, then BEST.
        val sortOption = params.sortOption
            ?: config.init?.sortBy
            ?: OWConversationSortOption.BEST

        conversationRepository.readConversation(
            params.postId,
            ReadConversationRequest(
                offset = params.offset,
                count = params.count,
                sortBy = sortOption,
                parentId = params.parentId,
                depth = params.depth,
                tabType = params.selectedTabType?.id,
                sortMapping = sortMapping
            ),
            viewType = params.viewType
        )
    }

    /**
     * If not given, offset is 0, count is 5 and depth is 2.
     */
    data class InParams(
        val postId: String,
        val parentId: String,
        val offset: Int = 0,
        val count: Int = 5,
        val depth: Int = 2,
        val sortOption: OWConversationSortOption? = null,
        val selectedTabType: FilterTabType?,
        val viewType: CommentViewType
    ) : UseCaseParams
}
