/*
 * Loads a conversation's comments page by page: pages are fetched over the network through the
 * paging use case, and then a window of stored comments held by the comments manager is widened or
 * moved, with its itemsFlow passed through unchanged. The initial, next and previous page loads
 * share a boolean flag that is set on entry and cleared in finally, so an overlapping call returns
 * at once rather than waiting. A successful fetch records the next offset and whether more pages
 * exist. Fetch failures and window timeouts go to onError.
 */
package landaZo.core.presentation.pagination

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import landaZo.core.data.remote.model.OWConversationSortOption
import landaZo.core.domain.appenum.FilterTabType
import landaZo.core.domain.conversation.CommentsManager
import landaZo.core.domain.errors.ErrorType
import landaZo.core.domain.model.Conversation
import landaZo.core.domain.usecase.UseCaseResponse
import landaZo.core.domain.usecase.conversation.GetConversationUseCasePaging
import landaZo.core.domain.usecase.data
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.OWLogger

/**
 * The callbacks run on every network fetch: onPageLoading gets true before the use case call and
 * false after it, and onConversationLoaded gets response.data whatever the outcome.
 */
@Suppress("TooManyFunctions")
internal class ConversationPager(
    private val dispatchersProvider: DispatchersProvider,
    private val useCasePaging: GetConversationUseCasePaging,
    internal val commentsManager: CommentsManager,
    private val config: PagerConfiguration,
    private val onConversationLoaded: (Conversation?) -> Unit,
    private val onError: (errorType: ErrorType, e: Throwable) -> Unit,
    private val onPageLoading: (isLoading: Boolean) -> Unit,
) {
    /**
     * selectedTabType is the fallback whenever a caller passes a null tab. pageSize is sent as the
     * count of every request.
     */
    data class PagerConfiguration(
        val pageSize: Int,
        val maxWindowSize: Int,
        val postId: String,
        var selectedTabType: FilterTabType?,
        val withStarRating: Boolean,
    )

    companion object {
        /**
         * Applies separately to each loadDbWindow call.
         */
        private const val DATABASE_OPERATION_TIMEOUT_MS = 5000L
    }

    val itemsFlow = commentsManager.itemsFlow

    /**
     * While true, a new initial, next or previous page load is dropped, not queued.
     */
    private var isLoading: Boolean = false
    /**
     * Starts at 0 and is replaced by conversation.offset after each successful fetch, becoming the
     * offset of the next request.
     */
    private var nextOffset: Int = 0
    /**
     * Once false, loadNextPage stops calling the network and only tries the stored window, until
     * resetPagingState runs.
     */
    private var hasMorePages: Boolean = true

    suspend fun clearAndFetchInitialPage(
        sortOption: OWConversationSortOption?,
        selectedTab: FilterTabType?,
        extractData: Boolean,
    ) {
        // A reset that arrives during another page load is ignored.
        if (!acquireLoadingLock()) return

        try {
            // Done before reading nextOffset, so the initial request always uses offset 0.
            resetPagingState()
            val offset = nextOffset
            val tabType = selectedTab ?: config.selectedTabType
            val networkSucceeded =
                fetchPageFromNetwork(offset, extractData, sortOption, tabType, initialLoad = true)
            // The stored window is rebuilt only after a successful fetch. Any null from
            // loadDbWindow is reported here as ErrorType.Timeout.
            if (networkSucceeded &&
                loadDbWindow { commentsManager.resetAndLoadInitial() } == null
            ) {
                onError(
                    ErrorType.Timeout,
                    Exception("Database operation timed out after ${DATABASE_OPERATION_TIMEOUT_MS}ms"),
                )
            }
        } finally {
            // Runs even if the fetch throws or the coroutine is cancelled, so later loads are not
            // blocked.
            releaseLoadingLock()
        }
    }

    suspend fun loadNextPage(
        sortOption: OWConversationSortOption?,
        selectedTab: FilterTabType?,
    ) {
        if (!acquireLoadingLock()) return

        try {
            // If the manager can widen the window from stored rows, no request is made. A null
            // result from a failure counts as false and falls through to the network.
            if (tryExpandFromDb()) {
                return
            }

            if (hasMorePages &&
                fetchNextPageFromNetwork(sortOption, selectedTab)
            ) {
                // Widens the window again over the rows just fetched. Its result is not checked.
                loadDbWindow { commentsManager.loadNextPage() }
            }
        } finally {
            releaseLoadingLock()
        }
    }

    suspend fun loadPreviousPage(): Boolean {
        if (!acquireLoadingLock()) return false

        return try {
            // A timeout or failure reads as false, the same as no earlier page.
            loadDbWindow { commentsManager.loadPreviousPage() } ?: false
        } finally {
            releaseLoadingLock()
        }
    }

    suspend fun resetConversation(
        sortOption: OWConversationSortOption?,
        filterTabType: FilterTabType?,
    ) {
        clearAndFetchInitialPage(sortOption, filterTabType, extractData = false)
    }

    /**
     * Takes no loading lock. It returns Unit on success and null on timeout or failure.
     */
    suspend fun loadFromStart(): Unit? = loadDbWindow { commentsManager.jumpToNewestWindow() }

    suspend fun expandWindowForLoadedReplies(parentId: String): Unit? =
        loadDbWindow { commentsManager.expandWindowForLoadedReplies(parentId) }

    private fun acquireLoadingLock(): Boolean {
        if (isLoading) return false
        isLoading = true
        return true
    }

    private fun releaseLoadingLock() {
        isLoading = false
    }

    private fun resetPagingState() {
        nextOffset = 0
        hasMorePages = true
    }

    /**
     * Returns null when the block exceeds the timeout or throws anything else. Both cases are
     * logged, and callers see them as the same null. Cancellation of the caller is rethrown.
     */
    private suspend fun <T> loadDbWindow(block: suspend () -> T): T? =
        try {
            // The timeout encloses the dispatcher switch, so time spent waiting for the IO
            // dispatcher also counts.
            withTimeout(DATABASE_OPERATION_TIMEOUT_MS) {
                withContext(dispatchersProvider.io) {
                    block()
                }
            }
        } catch (timeoutException: TimeoutCancellationException) {
            OWLogger.e(
                "Database operation timed out after ${DATABASE_OPERATION_TIMEOUT_MS}ms",
                exception = timeoutException,
            )
            null
        } catch (e: CancellationException) {
            // Cancellation of the caller is rethrown here so that the Throwable clause below does
            // not swallow it.
            throw e
        } catch (e: Throwable) {
            OWLogger.e(
                "Database operation failed",
                exception = e,
            )
            null
        }

    private suspend fun tryExpandFromDb(): Boolean = loadDbWindow { commentsManager.loadNextPage() } ?: false

    private suspend fun fetchNextPageFromNetwork(
        sortOption: OWConversationSortOption?,
        selectedTab: FilterTabType?,
    ): Boolean {
        val tabType = selectedTab ?: config.selectedTabType
        return fetchPageFromNetwork(nextOffset, false, sortOption, tabType, initialLoad = false)
    }

    private suspend fun fetchPageFromNetwork(
        offset: Int,
        extractData: Boolean,
        sortOption: OWConversationSortOption?,
        selectedTab: FilterTabType?,
        initialLoad: Boolean,
    ): Boolean {
        onPageLoading(true)
        val payload = createFetchParams(offset, extractData, sortOption, selectedTab, initialLoad)
        val response = useCasePaging(payload)
        onPageLoading(false)
        // This runs before the branch on success or failure.
        onConversationLoaded(response.data)

        return when (response) {
            is UseCaseResponse.Success<Conversation> -> {
                handleSuccessfulFetch(response.data)
                true
            }

            is UseCaseResponse.Failure -> {
                handleFailedFetch(response.errorType, response.exception)
                false
            }
        }
    }

    private fun createFetchParams(
        offset: Int,
        extractData: Boolean,
        sortOption: OWConversationSortOption?,
        selectedTab: FilterTabType?,
        initialLoad: Boolean,
    ): GetConversationUseCasePaging.InParams =
        GetConversationUseCasePaging.InParams(
            postId = config.postId,
            offset = offset,
            extractData = extractData,
            sortOption = sortOption,
            count = config.pageSize,
            depth = 2,
            selectedTabType = selectedTab,
            withStarRating = config.withStarRating,
            initialLoad = initialLoad,
        )

    private fun handleSuccessfulFetch(conversation: Conversation) {
        // For example, if a response carries offset 20 and hasNext true, the next loadNextPage
        // requests offset 20.
        nextOffset = conversation.offset
        hasMorePages = conversation.hasNext
    }

    private fun handleFailedFetch(
        errorType: ErrorType,
        exception: Throwable,
    ) {
        // Paging state stays unchanged, so a retry uses the same offset.
        onError(errorType, exception)
    }
}
