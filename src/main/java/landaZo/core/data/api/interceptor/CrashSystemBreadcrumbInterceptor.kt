/*
 * Records each outgoing HTTP request as a crash-system breadcrumb holding its full URL and method,
 * except URLs that contain "/event". The breadcrumb is posted to the main thread before the
 * request proceeds, so it is queued whether or not the call succeeds.
 */
package landaZo.core.data.api.interceptor

import android.os.Handler
import android.os.Looper

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import landaZo.core.crashsystem.CrashSystemBreadCrumb
import landaZo.core.crashsystem.CrashSystemManager

internal class CrashSystemBreadcrumbInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        if (!request.url.toString().contains("/event")) {
            sendBreadcrumb(request = request)
        }

        return chain.proceed(request)
    }

    private fun sendBreadcrumb(request: Request) {
        Handler(Looper.getMainLooper()).post {
            CrashSystemManager.addBreadcrumb(
                CrashSystemBreadCrumb.HTTP(
                    type = request.url.toString(),
                    method = request.method,
                ),
            )
        }
    }
}
