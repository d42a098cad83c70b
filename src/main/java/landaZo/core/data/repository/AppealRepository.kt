/*
 * Wraps the remote appeal source for a post: it fetches the appeal options, asks whether a given
 * message may be appealed, and submits an appeal by packing the message, its id and the reason
 * into an AppealRequest. No state is kept, and each call goes straight to the remote source.
 */
package landaZo.core.data.repository

import landaZo.core.data.remote.datasource.AppealRemoteDataSource
import landaZo.core.data.remote.model.requests.AppealRequest

internal class AppealRepository(
    private val appealRemoteDataSource: AppealRemoteDataSource,
) {
    suspend fun getAppealOptions(postId: String?) =
        appealRemoteDataSource.getAppealOptions(
            postId,
        )

    /**
     * The fields go into the request as they are; nothing is checked here.
     */
    suspend fun postCommentAppeal(
        postId: String?,
        message: String,
        messageId: String,
        reason: String,
    ) {
        appealRemoteDataSource.postCommentAppeal(
            postId,
            AppealRequest(
                message,
                messageId,
                reason,
            ),
        )
    }

    suspend fun isEligibleToAppeal(
        postId: String?,
        messageId: String,
    ) = appealRemoteDataSource.isEligibleToAppeal(
        postId,
        messageId,
    )
}
