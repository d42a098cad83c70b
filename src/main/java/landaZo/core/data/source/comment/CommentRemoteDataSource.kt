/*
 * Declares the remote comment calls for a post: fetch one comment, create, edit, rank, report,
 * vote on and delete comments, mute a user, send typing status and log in to Cloudinary. Every
 * call takes the post id first and returns an untyped LandaZoResponse, so callers must cast its
 * payload.
 */
package landaZo.core.data.source.comment

import landaZo.core.data.remote.model.requests.ActionCommentRequest
import landaZo.core.data.remote.model.requests.CloudinaryLoginRequest
import landaZo.core.data.remote.model.requests.CreateCommentRequest
import landaZo.core.data.remote.model.requests.EditCommentRequest
import landaZo.core.data.remote.model.requests.MuteUserRequest
import landaZo.core.data.remote.model.requests.RankCommentRequest
import landaZo.core.data.remote.model.requests.TypingCommentRequest
import landaZo.core.data.remote.model.responses.LandaZoResponse

internal interface CommentRemoteDataSource {

    /**
     * Unlike the other calls, this one takes a plain comment id string instead of a request
     * object.
     */
    suspend fun fetchComment(
        postId: String,
        commentId: String
    ): LandaZoResponse<*>

    /**
     * The parameter is named cloudinarySignRequest but its type is CloudinaryLoginRequest.
     */
    suspend fun loginToCloudinary(
        postId: String,
        cloudinarySignRequest: CloudinaryLoginRequest
    ): LandaZoResponse<*>

    suspend fun editComment(postId: String, editCommentRequest: EditCommentRequest): LandaZoResponse<*>

    suspend fun createComment(postId: String, createCommentRequest: CreateCommentRequest): LandaZoResponse<*>

    suspend fun rankComment(postId: String, rankCommentRequest: RankCommentRequest): LandaZoResponse<*>

    /**
     * reportComment, voteComment and deleteComment share the ActionCommentRequest type, so the
     * same request shape serves all three and only the method called decides the action.
     */
    suspend fun reportComment(postId: String, commentActionRequest: ActionCommentRequest): LandaZoResponse<*>

    suspend fun voteComment(postId: String, commentActionRequest: ActionCommentRequest): LandaZoResponse<*>

    suspend fun deleteComment(postId: String, commentActionRequest: ActionCommentRequest): LandaZoResponse<*>

    suspend fun muteUser(postId: String, muteUserRequest: MuteUserRequest): LandaZoResponse<*>

    suspend fun sendTypingStatus(postId: String, typingCommentRequest: TypingCommentRequest): LandaZoResponse<*>
}
