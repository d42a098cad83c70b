/*
 * Stamps every request with identifying headers: user agent, platform and device type, spot id,
 * app and SDK versions, guid and authorization. It adds the openweb token and page view id when
 * present, then stores any x-openweb-token the response carries so that later requests send it.
 */
package landaZo.core.data.remote.api.interceptor

import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.data.local.preferences.spotId
import landaZo.core.utils.ResourceProvider
import landaZo.core.utils.removeNewlines
import java.util.Locale

internal open class HeaderInterceptor(
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val resourceProvider: ResourceProvider,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // addHeader appends, so a header of the same name already on the request is kept beside
        // the new one. A null guid is sent as an empty value.
        val builder =
            request
                .newBuilder()
                .addHeader(
                    "User-Agent",
                    "LandaZo/2.5.0  (Linux; U; Android ${Build.VERSION.SDK_INT}; ${Locale.getDefault().language}; ${Build.MODEL} Build/2.5.0)",
                ).addHeader("x-moblie-gw-version", "v1.0.0")
                .addHeader(
                    "x-platform",
                    if (resourceProvider.isTablet()) "android_tablet" else "android_phone",
                ).addHeader("x-platform-version", Build.VERSION.SDK_INT.toString())
                .addHeader("x-spot-id", sharedPreferencesProvider.spotId.removeNewlines())
                .addHeader("x-app-version", resourceProvider.publisherVersion)
                .addHeader("x-app-scheme", resourceProvider.appScheme)
                .addHeader("x-sdk-version", "2.5.0")
                .addHeader("x-guid", sharedPreferencesProvider.guid.orEmpty())
                .addHeader(
                    "authorization",
                    sharedPreferencesProvider.authToken.removeNewlines(),
                )

        // Sent only when a token is stored and non-empty; that token comes from an earlier
        // response, handled below.
        sharedPreferencesProvider.openwebToken?.let {
            if (it.isNotEmpty()) {
                builder.addHeader("x-openweb-token", it)
            }
        }

        // add page view Id to headers
        val pageViewId: String = sharedPreferencesProvider.pageViewId.orEmpty()
        if (pageViewId.isNotEmpty()) {
            builder.addHeader("x-landazo-page-view-id", pageViewId)
        }

        val response = chain.proceed(builder.build())
        // Each response carrying this header passes its value to saveOpenwebToken, which feeds the
        // check above on the next request.
        response.header("x-openweb-token")?.let {
            sharedPreferencesProvider.saveOpenwebToken(it)
        }
        return response
    }
}
