/*
 * Turns connectivity loss, HTTP error codes and low-level network exceptions into the SDK's own
 * exception types. It fails fast when no network is available and passes successful responses
 * through. For any other status it closes the body and throws an exception chosen by status code,
 * and exceptions from the chain are converted by type.
 */
package landaZo.core.data.api.interceptor

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException

import okhttp3.Interceptor
import okhttp3.Response

import landaZo.core.data.errors.exceptions.NetworkHttpException
import landaZo.core.data.errors.exceptions.NoInternetConnectionIOException
import landaZo.core.data.errors.exceptions.SdkDisabledException
import landaZo.core.data.errors.exceptions.ServerErrorException
import landaZo.core.data.errors.exceptions.UnauthorizedException
import landaZo.core.utils.conectivity.ConnectivityMonitor
import landaZo.core.utils.logger.IOWLogger

/**
 * This interceptor checks for connectivity, API call failures
 * and converts some exceptions to known exceptions if needed
 */
internal class ErrorHandlingInterceptor(
    private val connectivityMonitor: ConnectivityMonitor,
    private val owLogger: IOWLogger,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!connectivityMonitor.isNetworkAvailable()) {
            owLogger.d("No internet connection", TAG)
            throw NoInternetConnectionIOException()
        }

        var response: Response? = null
        try {
            response = chain.proceed(chain.request())
            // isSuccessful covers 200 to 299, so any other code that reaches here, such as a 3xx,
            // is treated as an error.
            if (!response.isSuccessful) {
                owLogger.d("API call failed", TAG)
                // Closing the body before throwing frees the connection, since no caller will read
                // this response.
                response.body?.close()
                throw mapHttpException(response)
            }
            return response
        } catch (e: Exception) {
            response?.body?.close()
            // The exception thrown above also lands in this catch, so mapped types are rethrown
            // unchanged instead of being mapped again.
            if (e is NetworkHttpException || e is ServerErrorException || e is UnauthorizedException || e is SdkDisabledException) {
                throw e
            } else {
                owLogger.d("Network exception occurred", TAG)
                throw mapNetworkException(e)
            }
        }
    }

    /**
     * Example: 404 falls in 400..499 but is neither 401 nor 403, so it gives NetworkHttpException.
     * 401 gives SdkDisabledException, 403 gives UnauthorizedException and 503 gives
     * ServerErrorException.
     */
    private fun mapHttpException(response: Response): Exception {
        return when {
            response.code in 400..499 -> {
                when (response.code) {
                    401 -> SdkDisabledException()
                    403 -> UnauthorizedException()
                    else -> NetworkHttpException()
                }
            }
            response.code in 500..599 -> ServerErrorException()
            else -> NetworkHttpException()
        }
    }

    /**
     * Unknown host and refused connection count as no internet. Timeouts and SSL errors become new
     * instances with an empty or fixed message, and anything else is rethrown as it is.
     */
    private fun mapNetworkException(e: Exception): Exception {
        return when (e) {
            is UnknownHostException, is ConnectException -> NoInternetConnectionIOException()
            is SocketTimeoutException -> SocketTimeoutException()
            is SSLException -> SSLHandshakeException("SSL handshake failed")
            else -> e
        }
    }

    companion object {
        private const val TAG = "Interceptor"
    }
}
