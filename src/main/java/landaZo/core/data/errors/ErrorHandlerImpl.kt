/*
 * Translates exceptions from the data layer into domain ErrorType values, so callers can branch on
 * the kind of error without knowing the exception classes.
 */
package landaZo.core.data.errors

import java.net.SocketTimeoutException

import javax.net.ssl.SSLHandshakeException

import landaZo.core.data.errors.exceptions.EmptyUserException
import landaZo.core.data.errors.exceptions.NetworkHttpException
import landaZo.core.data.errors.exceptions.NoInternetConnectionIOException
import landaZo.core.data.errors.exceptions.SdkDisabledException
import landaZo.core.data.errors.exceptions.ServerErrorException
import landaZo.core.data.errors.exceptions.UnauthorizedException
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.domain.errors.ErrorType

internal class ErrorHandlerImpl : ErrorHandler {
    /**
     * The when checks its branches in order and stops at the first match. NetworkHttpException and
     * SSLHandshakeException both become NetworkError. Any type not listed, including other
     * IOExceptions, becomes Unknown.
     */
    override fun getError(throwable: Throwable): ErrorType =
        when (throwable) {
            is EmptyUserException -> ErrorType.EmptyUser
            is NoInternetConnectionIOException -> ErrorType.NoInternetConnection
            is SdkDisabledException -> ErrorType.SDKDisabled
            is UnauthorizedException -> ErrorType.Unauthorized
            is ServerErrorException -> ErrorType.ServerError
            is SocketTimeoutException -> ErrorType.Timeout
            is NetworkHttpException -> ErrorType.NetworkError
            is SSLHandshakeException -> ErrorType.NetworkError
            else -> ErrorType.Unknown
        }
}
