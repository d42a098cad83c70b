/*
 * Domain failures as exception types with fixed messages. The no-internet one extends
 * java.io.IOException, so a catch of IOException also catches it; every other type extends
 * Exception.
 */
package landaZo.core.domain.exceptions

class CommentTypeNotSupprotedException(type: String) : Exception("Comment type not supported: $type")

class ContentTypeNotSupportedException(type: String) : Exception("Content type not supported: $type")

class GuestUserCannotPostCommentException : Exception("A guest user cannot post a comment")

class NoSuchLoginFlowException : Exception("No login flow is set")

class SdkNotInitializedException : Exception("The SDK is not initialized")

class SdkDisabledException : Exception("The SDK is disabled")

class EmptyUserException : Exception("The user is empty")

class NoInternetConnectionIOException : java.io.IOException("No internet connection")
