/*
 * Recovers from an authorization failure. When the call down the chain throws
 * UnauthorizedException, it blocks while the lazily obtained AuthenticationRenewer renews
 * credentials, then retries once with the token now held by SharedPreferencesProvider as the
 * authorization header. A failure on that retry is not caught and reaches the caller.
 */
package landaZo.core.data.remote.api.interceptor

import dagger.Lazy
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import landaZo.core.data.errors.exceptions.UnauthorizedException
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.utils.AuthenticationRenewer
import landaZo.core.utils.logger.IOWLogger
import landaZo.core.utils.removeNewlines

internal class AuthenticationInterceptor(
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val authenticationRenewer: Lazy<*>,
    private val owLogger: IOWLogger,
) : Interceptor {
    companion object {
        private const val TAG = "Interceptor"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        try {
            return chain.proceed(originalRequest)
        } catch (e: UnauthorizedException) {
            owLogger.d("Caught UnauthorizedException for request: ${originalRequest.url}", TAG)
            val newRequest = renewAuthenticationAndRebuildRequest(originalRequest)

            return chain.proceed(newRequest)
        }
    }

    private fun renewAuthenticationAndRebuildRequest(originalRequest: Request): Request =
        runBlocking {
            (authenticationRenewer.get() as AuthenticationRenewer).recoverFromAuthenticationError()

            val newRequestBuilder = originalRequest.newBuilder()

            // Removing the header first makes the renewed token replace the header already on the
            // request instead of sitting beside it.
            newRequestBuilder.removeHeader("authorization")

            newRequestBuilder.addHeader(
                "authorization",
                sharedPreferencesProvider.authToken.removeNewlines(),
            )

            return@runBlocking newRequestBuilder.build()
        }
}
