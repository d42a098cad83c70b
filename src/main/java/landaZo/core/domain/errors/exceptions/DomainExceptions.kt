/*
 * Exception types for failures in the SDK's domain layer, each with a fixed message. Only the two
 * not-supported exceptions take an argument, and they append the rejected type to their message.
 */
package landaZo.core.domain.errors.exceptions

class CommentTypeNotSupportedException(type: String) : Exception("Comment type not supported: $type")

class ContentTypeNotSupportedException(type: String) : Exception("Content type not supported: $type")

class GuestUserCannotPostCommentException : Exception("A guest user cannot post a comment")

class NoSuchLoginFlowException : Exception("No login flow is set")

class SdkNotInitializedException : Exception("The SDK is not initialized")

class SSOUserNullException : Exception("The SSO user is null")

class LocalCommentNotFoundException : Exception("The comment is not stored locally")

class ConfigFetchException : Exception("The config could not be fetched")
