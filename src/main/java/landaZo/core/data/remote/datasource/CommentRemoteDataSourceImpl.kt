/*
 * Forwards each comment operation for a post to CommentService, passing the post id and request
 * object straight through. Edit and create responses go through RemoteMapper.CommentMapper before
 * they are returned. Typing status and mute discard the service result and return Unit, and the
 * other calls return it unchanged. The class holds no state besides the service, so calls may come
 * in any order.
 */
package landaZo.core.data.remote.datasource

import landaZo.core.data.remote.api.service.CommentService
import landaZo.core.data.remote.RemoteMapper
import landaZo.core.data.remote.model.requests.ActionCommentRequest
import landaZo.core.data.remote.model.requests.CloudinaryLoginRequest
import landaZo.core.data.remote.model.requests.CreateCommentRequest
import landaZo.core.data.remote.model.requests.EditCommentRequest
import landaZo.core.data.remote.model.requests.MuteUserRequest
import landaZo.core.data.remote.model.requests.RankCommentRequest
import landaZo.core.data.remote.model.requests.TypingCommentRequest
import landaZo.core.data.source.comment.CommentRemoteDataSource

internal class CommentRemoteDataSourceImpl(
    private val commentService: CommentService
) : CommentRemoteDataSource {
    /**
     * The block body drops whatever sendTyping returns, so a caller learns of a failure only if
     * the service call throws.
     */
    override suspend fun sendTypingStatus(
        postId: String,
        typingCommentRequest: TypingCommentRequest
    ) {
        commentService.sendTyping(postId, typingCommentRequest)
    }

    /**
     * Expression body: the return type is inferred from CommentMapper.mapToDomain rather than
     * declared here.
     */
    override suspend fun editComment(
        postId: String,
        editCommentRequest: EditCommentRequest
    ) = RemoteMapper.CommentMapper.mapToDomain(commentService.editComment(postId, editCommentRequest))

    override suspend fun createComment(
        postId: String,
        createCommentRequest: CreateCommentRequest
    ) = RemoteMapper.CommentMapper.mapToDomain(commentService.createComment(postId, createCommentRequest))

    /**
     * Unlike edit and create, no mapping is applied, so the service's response type reaches the
     * caller directly.
     */
    override suspend fun loginToCloudinary(
        postId: String,
        cloudinarySignRequest: CloudinaryLoginRequest
    ) = commentService.loginToCloudinary(postId, cloudinarySignRequest)

    override suspend fun voteComment(
        postId: String,
        commentActionRequest: ActionCommentRequest
    ) = commentService.voteComment(postId, commentActionRequest)

    /**
     * Like sendTypingStatus, this returns Unit and ignores the service result.
     */
    override suspend fun muteUser(postId: String, muteUserRequest: MuteUserRequest) {
        commentService.muteUser(postId, muteUserRequest)
    }

    override suspend fun fetchComment(postId: String, commentId: String) =
        commentService.getComment(postId, commentId)

    override suspend fun reportComment(
        postId: String,
        commentActionRequest: ActionCommentRequest
    ) = commentService.reportComment(postId, commentActionRequest)

    override suspend fun deleteComment(
        postId: String,
        commentActionRequest: ActionCommentRequest
    ) = commentService.deleteComment(postId, commentActionRequest)

    override suspend fun rankComment(postId: String, rankCommentRequest: RankCommentRequest) =
        commentService.rankComment(postId, rankCommentRequest)
}
