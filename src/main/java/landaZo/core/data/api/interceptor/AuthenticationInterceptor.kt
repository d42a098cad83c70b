/*
 * Retries a request once after an authorization failure. When a later stage of the chain throws
 * UnauthorizedException, the interceptor blocks until the renewer recovers, then resends the
 * request with the token stored in shared preferences. A second failure is not caught and reaches
 * the caller.
 */
package landaZo.core.data.api.interceptor

import dagger.Lazy

import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import landaZo.core.data.errors.exceptions.UnauthorizedException
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.utils.AuthenticationRenewer
import landaZo.core.utils.removeNewlines
import landaZo.core.utils.logger.IOWLogger

/**
 * This interceptor checks for authentication errors and renews them if needed
 */
internal class AuthenticationInterceptor(
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val authenticationRenewer: Lazy<AuthenticationRenewer>,
    private val owLogger: IOWLogger,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        return try {
            chain.proceed(request)
        } catch (e: UnauthorizedException) {
            owLogger.d("Caught UnauthorizedException for request: ${request.url}", TAG)
            // ErrorHandlingInterceptor maps an HTTP 403 to UnauthorizedException. This retry sits
            // outside the try, so it runs only once.
            chain.proceed(renewAuthenticationAndRebuildRequest(request))
        }
    }

    private fun renewAuthenticationAndRebuildRequest(originalRequest: Request): Request {
        // runBlocking holds the OkHttp calling thread until the suspend renewal returns, so the
        // token below is read only after renewal.
        runBlocking {
            authenticationRenewer.get().recoverFromAuthenticationError()
        }
        return originalRequest.newBuilder()
            .apply {
                // Removing the header before adding it leaves exactly one authorization header,
                // holding the stored token with newlines stripped.
                removeHeader(AUTHORIZATION_HEADER)
                addHeader(AUTHORIZATION_HEADER, removeNewlines(sharedPreferencesProvider.authToken))
            }.build()
    }

    companion object {
        private const val TAG = "Interceptor"
        private const val AUTHORIZATION_HEADER = "authorization"
    }
}
