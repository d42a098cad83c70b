/*
 * Exceptions the data layer raises, each with a fixed message or one naming the ids it could not
 * find.
 */
package landaZo.core.data.errors.exceptions

import java.io.IOException
import landaZo.core.data.remote.model.responses.CreateCommentError

class EmptyUserException : Exception("The user is empty")

/**
 * This class, the four below it and NotApprovedCommentException extend IOException, so a catch of
 * IOException takes them; the other three are plain Exceptions.
 */
class NoInternetConnectionIOException : IOException("No internet connection")

class SdkDisabledException : IOException("The SDK is disabled")

class UnauthorizedException : IOException("Unauthorized")

class ServerErrorException : IOException("Server error")

class NetworkHttpException : IOException("Network error")

/**
 * A comment that real-time moderation refused (HTTP 422), with the server's reason.
 */
class NotApprovedCommentException(val createCommentError: CreateCommentError) : IOException("Comment not approved")

class CachedConversationNotFoundException(conversationId: String) :
    Exception("No cached conversation $conversationId")

/**
 * Example message: "Comment 7 not found in conversation c1".
 */
class CommentNotFoundException(commentId: String, conversationId: String) :
    Exception("Comment $commentId not found in conversation $conversationId")
