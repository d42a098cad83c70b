/*
 * Retrofit calls for comments in one conversation, each naming the post in a required x-post-id
 * header. All but commentStatusAsync are POSTs with a request body. Calls declared without a
 * result only report success: a non-2xx reply makes them throw.
 */
package landaZo.core.data.remote.api.service

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import landaZo.core.data.remote.model.requests.ActionCommentRequest
import landaZo.core.data.remote.model.requests.CloudinaryLoginRequest
import landaZo.core.data.remote.model.requests.CreateCommentRequest
import landaZo.core.data.remote.model.requests.EditCommentRequest
import landaZo.core.data.remote.model.requests.GetCommentRequest
import landaZo.core.data.remote.model.requests.MuteUserRequest
import landaZo.core.data.remote.model.requests.RankCommentRequest
import landaZo.core.data.remote.model.requests.RateRequest
import landaZo.core.data.remote.model.requests.TypingCommentRequest
import landaZo.core.data.remote.model.responses.CloudinaryLoginResponse
import landaZo.core.data.remote.model.responses.CreateUpdateCommentResponse
import landaZo.core.data.remote.model.responses.GetCommentResponse
import landaZo.core.data.remote.model.responses.RankCommentResponse
import landaZo.core.data.remote.model.responses.ReportCommentResponse
import landaZo.core.data.remote.model.responses.ShareLinkResponse
import landaZo.core.data.remote.model.responses.StarRatingSummaryRemote

/**
 * A conversation's comments: post, read, edit, delete, vote, report, share, rate and typing.
 */
internal interface CommentService {

    /**
     * Creating and editing both answer with CreateUpdateCommentResponse, so callers can handle a
     * new and an edited comment alike.
     */
    @POST("conversation/comment")
    suspend fun createCommentAsync(
        @Header("x-post-id") postId: String,
        @Body createCommentRequest: CreateCommentRequest
    ): CreateUpdateCommentResponse

    /**
     * A read goes through POST with its request in the body, not through query parameters.
     */
    @POST("conversation/comment/read")
    suspend fun getCommentAsync(
        @Header("x-post-id") postId: String,
        @Body commentRequest: GetCommentRequest
    ): GetCommentResponse

    @POST("conversation/comment/edit")
    suspend fun editCommentAsync(
        @Header("x-post-id") postId: String,
        @Body editCommentRequest: EditCommentRequest
    ): CreateUpdateCommentResponse

    /**
     * Share, report and delete all send ActionCommentRequest. Only the path and the answer differ:
     * a link, a report result, or nothing.
     */
    @POST("conversation/comment/share")
    suspend fun getShareLinkAsync(
        @Header("x-post-id") postId: String,
        @Body commentActionRequest: ActionCommentRequest
    ): ShareLinkResponse

    @POST("conversation/comment/rank")
    suspend fun rankCommentAsync(
        @Header("x-post-id") postId: String,
        @Body rankCommentRequest: RankCommentRequest
    ): RankCommentResponse

    @POST("conversation/comment/report")
    suspend fun reportCommentAsync(
        @Header("x-post-id") postId: String,
        @Body commentActionRequest: ActionCommentRequest
    ): ReportCommentResponse

    @POST("conversation/comment/delete")
    suspend fun deleteCommentAsync(
        @Header("x-post-id") postId: String,
        @Body commentActionRequest: ActionCommentRequest
    )

    /**
     * Declared without a result, so only the success of the call is seen.
     */
    @POST("conversation/typing")
    suspend fun typingCommentAsync(
        @Header("x-post-id") postId: String,
        @Body typingCommentRequest: TypingCommentRequest
    )

    /**
     * The server signs the upload from the public id and timestamp sent, and answers with the
     * signed login data.
     */
    @POST("conversation/cloudinary/sign")
    suspend fun cloudinarySignAsync(
        @Header("x-post-id") postId: String,
        @Body cloudinarySignRequest: CloudinaryLoginRequest
    ): CloudinaryLoginResponse

    /**
     * The answer is a loose map of nullable strings, not a typed model, so callers must handle
     * absent keys and null values themselves.
     */
    @GET("conversation/comment/{commentId}/status")
    suspend fun commentStatusAsync(
        @Header("x-post-id") postId: String,
        @Path("commentId") commentId: String
    ): Map<String, String?>

    /**
     * Answers with a StarRatingSummaryRemote rather than echoing the rating that was sent.
     */
    @POST("conversation/rate")
    suspend fun rateCommentAsync(
        @Header("x-post-id") postId: String,
        @Body request: RateRequest
    ): StarRatingSummaryRemote

    /**
     * Same path and body as UserService.muteUserAsync.
     */
    @POST("user/mute")
    suspend fun muteUserAsync(
        @Header("x-post-id") postId: String,
        @Body muteUserRequest: MuteUserRequest
    )
}
