/*
 * Declares the remote appeal calls for a post: fetch the reasons, fetch one message by its id, and
 * send an AppealRequest. Every call returns an untyped LandaZoResponse.
 */
package landaZo.core.data.source.appeal

import landaZo.core.data.remote.model.requests.AppealRequest
import landaZo.core.data.remote.model.responses.LandaZoResponse

internal interface AppealRemoteDataSource {

    suspend fun fetchAppealReasons(postId: String): LandaZoResponse<*>

    suspend fun fetchAppealMessage(postId: String, messageId: String): LandaZoResponse<*>

    suspend fun sendAppeal(postId: String, appealRequest: AppealRequest): LandaZoResponse<*>

}
