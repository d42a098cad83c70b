/*
 * Three calls around appealing a rejected comment: fetch the reasons offered, check whether one
 * message may be appealed, and post the appeal. Each one names the post in the x-post-id header.
 */
package landaZo.core.data.remote.api.service

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import landaZo.core.data.remote.model.requests.AppealRequest
import landaZo.core.data.remote.model.responses.AppealEligibilityResponse
import landaZo.core.data.remote.model.responses.AppealOptionsResponse

/**
 * Appeals against a rejected comment.
 */
internal interface AppealService {

    @GET("conversation/appeal/options")
    suspend fun getAppealOptions(
        @Header("x-post-id") postId: String?
    ): List<AppealOptionsResponse.AppealOptionsResponseItem>

    @POST("conversation/appeal")
    suspend fun postCommentAppeal(
        @Header("x-post-id") postId: String?,
        @Body appealRequest: AppealRequest
    )

    /**
     * messageId travels as the message_id query parameter, not in a body.
     */
    @GET("conversation/appeal/eligibility")
    suspend fun isEligibleToAppeal(
        @Header("x-post-id") postId: String?,
        @Query("message_id") messageId: String
    ): AppealEligibilityResponse
}
