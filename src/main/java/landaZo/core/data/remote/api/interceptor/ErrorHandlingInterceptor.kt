/*
 * Turns network and HTTP failures into the SDK's own exceptions. Nothing is sent when
 * ConnectivityMonitor reports no network. A non-successful response has its body read, then
 * becomes an exception by status code in mapHttpException. Any other exception from the chain goes
 * through mapNetworkException.
 */
package landaZo.core.data.remote.api.interceptor

import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import okhttp3.Response
import landaZo.core.data.errors.exceptions.NetworkHttpException
import landaZo.core.data.errors.exceptions.NoInternetConnectionIOException
import landaZo.core.data.errors.exceptions.NotApprovedCommentException
import landaZo.core.data.errors.exceptions.SdkDisabledException
import landaZo.core.data.errors.exceptions.ServerErrorException
import landaZo.core.data.errors.exceptions.UnauthorizedException
import landaZo.core.data.remote.model.responses.CreateCommentError
import landaZo.core.utils.conectivity.ConnectivityMonitor
import landaZo.core.utils.logger.IOWLogger
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException

internal class ErrorHandlingInterceptor(
    private val connectivityMonitor: ConnectivityMonitor,
    private val owLogger: IOWLogger,
) : Interceptor {
    companion object {
        private const val TAG = "Interceptor"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Check network availability via ConnectivityMonitor
        if (!connectivityMonitor.isNetworkAvailable()) {
            owLogger.d("No internet connection", TAG)
            throw NoInternetConnectionIOException()
        }

        // Declared outside the try so the catch block can close the body of a response that
        // arrived before the failure.
        var response: Response? = null
        try {
            val request = chain.request()
            response = chain.proceed(request)

            if (!response.isSuccessful) {
                owLogger.d("API call failed", TAG)
                // The body is read before closing because the 422 case parses it, and the string
                // stays usable after close.
                val responseBodyString = response.body?.string()
                response.body?.close()

                // Map HTTP error responses to appropriate exceptions
                throw mapHttpException(response, responseBodyString)
            }
            return response
        } catch (e: Exception) {
            response?.body?.close()

            // These types already come from mapHttpException, so they are rethrown as they are and
            // not passed to mapNetworkException.
            when (e) {
                is NetworkHttpException,
                is ServerErrorException,
                is UnauthorizedException,
                is SdkDisabledException,
                -> throw e
                else -> {
                    owLogger.d("Network exception occurred", TAG)
                    throw mapNetworkException(e)
                }
            }
        }
    }

    /**
     * Maps by status code: 401 gives SdkDisabledException, 403 UnauthorizedException, 404
     * NetworkHttpException and 503 ServerErrorException. A 3xx response, which isSuccessful also
     * treats as a failure, falls to the last branch and gives NetworkHttpException.
     */
    private fun mapHttpException(
        response: Response,
        responseBody: String?,
    ): Exception =
        when (response.code) {
            in 400..499 -> {
                when (response.code) {
                    401 -> SdkDisabledException()
                    403 -> UnauthorizedException()
                    422 -> {
                        val errorJson =
                            if (responseBody != null) {
                                try {
                                    Json.decodeFromString<CreateCommentError>(responseBody)
                                } catch (e: Exception) {
                                    CreateCommentError(null, null)
                                }
                            } else {
                                CreateCommentError(null, null)
                            }
                        // Thrown instead of returned, so it reaches the catch in intercept, is not
                        // in the rethrow list and goes through mapNetworkException.
                        throw NotApprovedCommentException(errorJson)
                    }
                    else -> NetworkHttpException()
                }
            }
            in 500..599 -> {
                ServerErrorException()
            }
            else -> {
                NetworkHttpException()
            }
        }

    /**
     * Unknown host and refused connection count as no internet. A timeout becomes a fresh
     * SocketTimeoutException without the original message. Any SSLException, handshake or not,
     * becomes SSLHandshakeException, and anything else is returned unchanged.
     */
    private fun mapNetworkException(e: Exception): Exception =
        when (e) {
            is UnknownHostException,
            is ConnectException,
            -> {
                NoInternetConnectionIOException()
            }
            is SocketTimeoutException -> {
                SocketTimeoutException()
            }
            is SSLException -> {
                SSLHandshakeException("SSL handshake failed")
            }
            else -> e
        }
}
