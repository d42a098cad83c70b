/*
 * Passes appeal reason, appeal message and appeal submission calls for a post straight to
 * AppealService. Return types are whatever the service declares, and no exceptions are caught
 * here, so failures reach the caller.
 */
package landaZo.core.data.remote.datasource

import landaZo.core.data.remote.api.service.AppealService
import landaZo.core.data.remote.model.requests.AppealRequest
import landaZo.core.data.source.appeal.AppealRemoteDataSource

internal class AppealRemoteDataSourceImpl(private val appealService: AppealService) : AppealRemoteDataSource {

    override suspend fun fetchAppealReasons(postId: String) = appealService.getAppealReasons(postId)

    override suspend fun fetchAppealMessage(postId: String, messageId: String) = appealService.getAppealMessage(postId, messageId)

    override suspend fun sendAppeal(postId: String, appealRequest: AppealRequest) = appealService.sendAppeal(postId, appealRequest)
}
