/*
 * Every case except NotApprovedComment is a data object, so callers can match those by identity.
 * Because the class is sealed, a when over ErrorType can be exhaustive.
 */
package landaZo.core.domain.errors

import landaZo.core.presentation.flow.realtimemoderation.ModerationTag

/**
 * The kinds of failure a use case reports in UseCaseResponse.Failure.
 */
sealed class ErrorType {
    data object EmptyUser : ErrorType()
    data object NoInternetConnection : ErrorType()
    data object SDKDisabled : ErrorType()
    data object Unauthorized : ErrorType()
    data object ServerError : ErrorType()
    data object Timeout : ErrorType()
    data object NetworkError : ErrorType()
    data object Unknown : ErrorType()
    data object CommentTypeNotSupported : ErrorType()
    data object ContentTypeNotSupported : ErrorType()
    data object GuestUserCannotPostComment : ErrorType()
    data object NoSuchLoginFlow : ErrorType()
    data object SdkNotInitialized : ErrorType()
    data object SSOUserNull : ErrorType()
    data object LocalCommentNotFound : ErrorType()
    data object ConfigFetchError : ErrorType()
    /**
     * The only case that holds data. Two instances are equal when their tags are equal.
     */
    data class NotApprovedComment(val tag: ModerationTag) : ErrorType()
}
