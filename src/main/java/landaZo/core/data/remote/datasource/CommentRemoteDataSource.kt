/*
 * Exposes each comment endpoint of CommentService as a suspend function that takes the post id and
 * a request object and forwards both by name; no exceptions are caught, so network or HTTP errors
 * reach the caller.
 */
package landaZo.core.data.remote.datasource

import landaZo.core.data.remote.api.service.CommentService
import landaZo.core.data.remote.model.requests.ActionCommentRequest
import landaZo.core.data.remote.model.requests.CloudinaryLoginRequest
import landaZo.core.data.remote.model.requests.CreateCommentRequest
import landaZo.core.data.remote.model.requests.EditCommentRequest
import landaZo.core.data.remote.model.requests.GetCommentRequest
import landaZo.core.data.remote.model.requests.MuteUserRequest
import landaZo.core.data.remote.model.requests.RankCommentRequest
import landaZo.core.data.remote.model.requests.RateRequest
import landaZo.core.data.remote.model.requests.TypingCommentRequest

/**
 * Holds no state of its own; every call depends only on its arguments.
 */
internal class CommentRemoteDataSource(private val commentService: CommentService) {

    suspend fun createComment(
        postId: String,
        createCommentRequest: CreateCommentRequest
    ) = commentService.createCommentAsync(
        postId = postId,
        createCommentRequest = createCommentRequest
    )

    /**
     * The request is passed under the service's commentRequest parameter name, which differs from
     * this method's getCommentRequest.
     */
    suspend fun getComment(
        postId: String,
        getCommentRequest: GetCommentRequest
    ) = commentService.getCommentAsync(
        postId = postId,
        commentRequest = getCommentRequest
    )

    suspend fun editComment(
        postId: String,
        editCommentRequest: EditCommentRequest
    ) = commentService.editCommentAsync(
        postId = postId,
        editCommentRequest = editCommentRequest
    )

    /**
     * getShareLink, reportComment and deleteComment all send the same ActionCommentRequest type;
     * only the service method called differs.
     */
    suspend fun getShareLink(
        postId: String,
        commentActionRequest: ActionCommentRequest
    ) = commentService.getShareLinkAsync(
        postId = postId,
        commentActionRequest = commentActionRequest
    )

    suspend fun rankComment(
        postId: String,
        rankCommentRequest: RankCommentRequest
    ) = commentService.rankCommentAsync(
        postId = postId,
        rankCommentRequest = rankCommentRequest
    )

    suspend fun reportComment(
        postId: String,
        commentActionRequest: ActionCommentRequest
    ) = commentService.reportCommentAsync(
        postId = postId,
        commentActionRequest = commentActionRequest
    )

    /**
     * Uses a block body, so any value the service returns is discarded and callers receive Unit.
     */
    suspend fun deleteComment(
        postId: String,
        commentActionRequest: ActionCommentRequest
    ) {
        commentService.deleteCommentAsync(
            postId = postId,
            commentActionRequest = commentActionRequest
        )
    }

    /**
     * As with deleteComment, the service result is not returned.
     */
    suspend fun typingComment(
        postId: String,
        typingCommentRequest: TypingCommentRequest
    ) {
        commentService.typingCommentAsync(
            postId = postId,
            typingCommentRequest = typingCommentRequest
        )
    }

    /**
     * Forwards a CloudinaryLoginRequest and returns the service result unchanged.
     */
    suspend fun cloudinarySign(
        postId: String,
        cloudinarySignRequest: CloudinaryLoginRequest
    ) = commentService.cloudinarySignAsync(
        postId = postId,
        cloudinarySignRequest = cloudinarySignRequest
    )

    /**
     * Unlike the other methods it takes a bare comment id rather than a request object.
     */
    suspend fun commentStatus(
        postId: String,
        commentId: String
    ) = commentService.commentStatusAsync(
        postId = postId,
        commentId = commentId
    )

    suspend fun rateComment(
        postId: String,
        request: RateRequest
    ) = commentService.rateCommentAsync(
        postId = postId,
        request = request
    )

    /**
     * Returns the service result directly; unlike ProfileRemoteDataSource, failures are not
     * wrapped in a LandaZoResponse.
     */
    suspend fun muteUser(
        postId: String,
        muteUserRequest: MuteUserRequest
    ) = commentService.muteUserAsync(
        postId = postId,
        muteUserRequest = muteUserRequest
    )
}
