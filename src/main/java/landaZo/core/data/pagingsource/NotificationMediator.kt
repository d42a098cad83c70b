/*
 * Feeds a Paging `RemoteMediator` for notifications by fetching offset-based pages of 30 from the
 * remote source and writing them into local storage. A refresh loads from offset 0 and clears old
 * rows, an append continues after the items already loaded, and a prepend never fetches. I/O and
 * HTTP failures are returned as `MediatorResult.Error`, and any other exception propagates.
 */
package landaZo.core.data.pagingsource

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import landaZo.core.data.local.datasource.NotificationsLocalDataSource
import landaZo.core.data.local.model.entity.NotificationEntity
import landaZo.core.data.mappers.toEntity
import landaZo.core.data.remote.datasource.NotificationsRemoteDataSource
import landaZo.core.utils.logger.OWLogger
import retrofit2.HttpException
import java.io.IOException

@ExperimentalPagingApi
class NotificationMediator internal constructor(
    private val remoteDataSource: NotificationsRemoteDataSource,
    private val localDataSource: NotificationsLocalDataSource
) : RemoteMediator<Int, NotificationEntity>() {

    override suspend fun initialize(): InitializeAction {
        // A refresh runs on every start, so the local rows are replaced by a fresh first page.
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, NotificationEntity>
    ): MediatorResult {
        try {
            val offset: Int = when (loadType) {
                LoadType.REFRESH -> {
                    0
                }
                LoadType.PREPEND -> {
                    return MediatorResult.Success(endOfPaginationReached = true)
                }
                LoadType.APPEND -> {
                    // The offset is the total number of items across the pages in the current
                    // state. For example, two pages of 30 give offset 60.
                    val loadedItemsCount = state.pages.sumOf { it.data.size }
                    OWLogger.d(
                            "PagingMediator: append: loadedItemsCount = $loadedItemsCount")
                    loadedItemsCount
                }
            }
            OWLogger.d("PagingMediator: offset:$offset")

            val response = remoteDataSource.getUserNotifications(offset, 30)
            val loadedItems = response.notifications.toEntity()
            // The flag is true only for REFRESH, which clears existing rows before inserting.
            localDataSource.clearAndInsert(loadedItems, loadType == LoadType.REFRESH)
            OWLogger.d("PagingMediator: inserted: ${loadedItems.size}")
            // Fewer than 30 items marks the last page. For example, 12 returned ends pagination,
            // while exactly 30 always triggers another append.
            return MediatorResult.Success(
                    endOfPaginationReached = loadedItems.size < 30)
        } catch (exception: IOException) {
            return MediatorResult.Error(exception)
        } catch (exception: HttpException) {
            return MediatorResult.Error(exception)
        }
    }
}
