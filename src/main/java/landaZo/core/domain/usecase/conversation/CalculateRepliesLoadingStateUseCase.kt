package landaZo.core.domain.usecase.conversation

import landaZo.core.data.repository.CommentRepository
import landaZo.core.domain.appenum.CommentViewType
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.UseCaseParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

/**
 * UseCase that calculates the loading state for replies.
 * This UseCase determines how many replies need to be loaded from API
 * and whether hidden DB replies need to be shown.
 */
@Suppress("MagicNumber")
internal class CalculateRepliesLoadingStateUseCase(
    private val commentRepository: CommentRepository,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger,
) : BaseUseCase<CalculateRepliesLoadingStateUseCase.InParams, CalculateRepliesLoadingStateUseCase.OutParams>(dispatcher.io, errorHandler, owLogger) {

    override suspend fun invoke(params: InParams): OutParams {
        // Fetch parent thread info (DB counts)
        val parentsInfo = commentRepository.getParentsThreadInfo(
            params.postId,
            params.viewType,
            listOf(params.parentId),
        )

        // With no thread info for the parent, one API page of 5 is requested and parentExists is
        // false.
        val info = parentsInfo.values.firstOrNull()
            ?: return OutParams(
                itemsFromDb = 0,
                itemsFromApi = 5,
                totalVisible = 0,
                totalReplies = 0,
                parentExists = false,
            )

        val totalLoadedInDb = info.loadedDirectCount    // Hidden + Visible
        val totalVisibleInDb = info.visibleDirectCount   // Only Visible
        // Replies already in the DB but hidden can be revealed without calling the API.
        val hiddenInDb = totalLoadedInDb - totalVisibleInDb

        // Calculate how many replies should be visible after operation
        val pageSize = 5
        val maxReplies = info.repliesCount
        // With 3 visible and 12 total, the target is 5. With 8 visible it is min(13, 12) = 12.
        val targetVisible = when {
            totalVisibleInDb < pageSize -> minOf(pageSize, maxReplies)
            else -> minOf(totalVisibleInDb + pageSize, maxReplies)
        }

        // Calculate needed items (API count never negative)
        val neededFromDb = minOf(hiddenInDb, (targetVisible - totalVisibleInDb).coerceAtLeast(0))
        // Hidden DB replies count before API ones. Target 13, 8 visible and 2 hidden gives 2 from
        // DB and 3 from the API.
        val neededFromApi = (targetVisible - totalVisibleInDb - neededFromDb).coerceAtLeast(0)

        return OutParams(
            itemsFromDb = neededFromDb,
            itemsFromApi = neededFromApi,
            totalVisible = totalVisibleInDb,
            totalReplies = maxReplies,
            parentExists = true,
        )
    }

    data class InParams(
        val postId: String,
        val parentId: String,
        val viewType: CommentViewType,
    ) : UseCaseParams

    data class OutParams(
        val itemsFromDb: Int,
        val itemsFromApi: Int,
        val totalVisible: Int,
        private val totalReplies: Int,
        private val parentExists: Boolean,
    ) : UseCaseParams {
        /**
         * This is true only when the DB cannot cover the target without an API fetch.
         */
        val needsLoading: Boolean get() = itemsFromApi > 0
        val needsDbUnhide: Boolean get() = itemsFromDb > 0
    }
}
