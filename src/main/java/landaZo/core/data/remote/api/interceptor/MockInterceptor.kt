/*
 * Fails every request by throwing IllegalAccessError, so no request passes through a client that
 * includes it.
 */
package landaZo.core.data.remote.api.interceptor

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

internal class MockInterceptor(
    private val appContext: Context,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = throw IllegalAccessError("MockInterceptor is only meant for Testing Purposes and bound to be used only with DEBUG mode")
}
