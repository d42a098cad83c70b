package landaZo.core.utils

import android.net.Uri
import landaZo.common.internal.model.customizations.OWThemeMode
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.utils.logger.OWLogger

internal class WebSDKProvider(private val sharedPreferencesProvider: SharedPreferencesProvider) {

    // The system property WEB_SDK_URL_PROPERTY, when set, points the pages at another host (a stand-in on this machine).
    private val defaultBaseUrl: String get() = System.getProperty(WEB_SDK_URL_PROPERTY) ?: "https://sdk.openweb.com/index.html"
    private val tenantConfigCommentsFilter: String =
        "tenant_config.user-profile.keys_to_filter_comments"

    private fun getBaseUrl(): String {
        val profileUrlPath = sharedPreferencesProvider.getProfileUrlPath()
        // A stored path that is null or empty falls back to the default URL.
        return if (profileUrlPath.isNullOrEmpty()) {
            defaultBaseUrl
        } else {
            profileUrlPath
        }
    }

    fun getWebSDK(): String = getBaseUrl()

    fun getUrl(params: Params): String {
        val builder = Uri.parse(getBaseUrl()).buildUpon()
        builder.appendQueryParameter("module_name", params.module.moduleName)
        builder.appendQueryParameter("spot_id", params.spotId)
        params.postId?.let { builder.appendQueryParameter("post_id", it) }

        // A null user id or token leaves the parameter out entirely, rather than sending it empty.
        params.userId?.let { builder.appendQueryParameter("user_id", it) }
        params.userSingleUseToken?.let { builder.appendQueryParameter("single_use_ticket", it) }

        // A null theme, or any other mode, adds no theme parameter.
        when (params.theme) {
            OWThemeMode.DARK -> builder.appendQueryParameter("theme", "dark")
            OWThemeMode.LIGHT -> builder.appendQueryParameter("theme", "light")
            else -> Unit
        }
        if (params.shouldSuppressFinmbFilter) {
            // The value is empty, so the URL carries only "key=". The key's presence is the
            // signal.
            builder.appendQueryParameter(tenantConfigCommentsFilter, "")
        }

        val path = builder.build().toString()
        // The single-use ticket is a credential, so it is masked before logging
        val token = params.userSingleUseToken
        // Uri.encode gives the same encoded form that appendQueryParameter writes into the URL, so
        // a token with reserved characters is still found and masked. The returned URL keeps the
        // real token.
        val loggedPath = if (token.isNullOrEmpty()) path else path.replace(Uri.encode(token), "***")
        OWLogger.d(loggedPath, "WebSDKProvider")
        return path
    }

    internal class Params(
        val module: WebModule,
        val spotId: String,
        val postId: String? = "default",
        val userId: String? = null,
        var userSingleUseToken: String? = null,
        val theme: OWThemeMode? = null,
        val shouldSuppressFinmbFilter: Boolean = false
    ) {
        /**
         * The older screens' form: the host's theme query values (their "theme" picks the mode) and
         * the SDK's additional configuration (its filter suppression).
         */
        constructor(
            module: WebModule,
            spotId: String,
            postId: String?,
            userId: String?,
            customQueryParams: Map<String, String>,
            environmentConfiguration: landaZo.core.android.configuration.AdditionalConfigurationProvider
        ) : this(
            module, spotId, postId, userId,
            theme = OWThemeMode.entries.firstOrNull { it.name.equals(customQueryParams["theme"], ignoreCase = true) },
            shouldSuppressFinmbFilter = environmentConfiguration.shouldSuppressFinmbFilter()
        )
    }

    companion object {
        /** The system property that overrides the web pages' URL, as the API's base URL is set. */
        const val WEB_SDK_URL_PROPERTY = "landazo.web.baseUrl"
    }

    internal enum class WebModule(val moduleName: String) {
        PROFILE("user-profile"),
    }

    /** The older screens' way to show a web module: its page opens in the browser. */
    @Suppress("UNUSED_PARAMETER")
    fun openWebModule(context: android.content.Context, params: Params, isMyProfile: Boolean) {
        context.startActivity(
            android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse(getUrl(params)))
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
