/*
 * Records each outgoing HTTP request, apart from event-logging calls, as a crash-report breadcrumb
 * with its URL and method, and leaves the request itself unchanged.
 */
package landaZo.core.data.remote.api.interceptor

import android.os.Handler
import android.os.Looper
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import landaZo.core.crashsystem.CrashSystemBreadCrumb
import landaZo.core.crashsystem.CrashSystemManager

internal class CrashSystemBreadcrumbInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        // skip event logging requests
        if (!originalRequest.url.toString().contains("/event")) {
            sendBreadcrumb(originalRequest)
        }

        return chain.proceed(originalRequest)
    }

    private fun sendBreadcrumb(originalRequest: Request) {
        // Posted to the main looper, so the breadcrumb is added later on the main thread and the
        // request goes ahead without waiting for it.
        Handler(Looper.getMainLooper()).post {
            CrashSystemManager.addBreadcrumb(
                CrashSystemBreadCrumb.HTTP(originalRequest.url.toString(), originalRequest.method),
            )
        }
    }
}
