/*
 * After each request proceeds, a 401 status disables the SDK and ends the call with
 * SdkDisabledException; any other response is returned untouched.
 */
package landaZo.core.data.api.interceptor

import dagger.Lazy
import okhttp3.Interceptor
import okhttp3.Response
import landaZo.core.domain.exceptions.SdkDisabledException
import landaZo.core.domain.base.EmptyParams
import landaZo.core.domain.usecase.configuration.DisableSdkUseCase
import landaZo.core.utils.logger.OWLogger

internal class LimitInterceptor(private val disableSdkUseCase : Lazy<DisableSdkUseCase>) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code == 401){
            OWLogger.i("SDK disabled")
            disableSdkUseCase.get().invokeSync(EmptyParams)
            // The caller never receives this response, so its body is released here before the
            // throw.
            response.close()
            throw SdkDisabledException()
        }
        return response
    }

}
