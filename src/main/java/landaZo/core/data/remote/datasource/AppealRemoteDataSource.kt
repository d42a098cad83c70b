/*
 * Passes appeal calls straight to AppealService with the post id, which may be null;
 * getAppealOptions and isEligibleToAppeal return the service result unchanged.
 */
package landaZo.core.data.remote.datasource

import landaZo.core.data.remote.api.service.AppealService
import landaZo.core.data.remote.model.requests.AppealRequest

internal class AppealRemoteDataSource(private val appealService: AppealService) {

    suspend fun getAppealOptions(
        postId: String?
    ) = appealService.getAppealOptions(postId = postId)

    /**
     * Block body, so whatever the service returns is dropped and callers get Unit.
     */
    suspend fun postCommentAppeal(
        postId: String?,
        appealRequest: AppealRequest
    ) {
        appealService.postCommentAppeal(
            postId = postId,
            appealRequest = appealRequest
        )
    }

    suspend fun isEligibleToAppeal(
        postId: String?,
        messageId: String
    ) = appealService.isEligibleToAppeal(
        postId = postId,
        messageId = messageId
    )
}
