/*
 * Turns a 401 response into an SDK shutdown: it logs, runs the disable use case, then fails the
 * call with SdkDisabledException instead of returning the response.
 */
package landaZo.core.data.remote.api.interceptor

import dagger.Lazy
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import landaZo.core.data.errors.exceptions.SdkDisabledException
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.EmptyParams
import landaZo.core.utils.logger.IOWLogger

internal class SDKAvailabilityInterceptor(
    private val disableSdkUseCase: Lazy<BaseUseCase<EmptyParams, Unit>>,
    private val owLogger: IOWLogger
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return try {
            chain.proceed(request).apply {
                if (code == 401) {
                    disableSDK()
                    // The caller never gets this response, so its body is closed here to free the
                    // connection.
                    close()
                    throw SdkDisabledException()
                }
            }
        } catch (e: SdkDisabledException) {
            disableSDK()
            throw e
        }
    }

    private fun disableSDK() {
        owLogger.i("SDK disabled", "Interceptor")
        // Blocks the OkHttp thread until disabling finishes, so the exception reaches the caller
        // only afterwards.
        runBlocking {
            disableSdkUseCase.get().invoke()
        }
    }

    companion object
}
