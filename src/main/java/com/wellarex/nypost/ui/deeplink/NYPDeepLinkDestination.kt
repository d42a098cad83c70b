/*
 * Turns an incoming deep-link Uri into an Intent. getIntentForDeepLink maps the Uri through
 * deeplinkMappingHelper, follows HTTP redirects for newsletter or sailthru hosts, and may rebuild
 * a redirected nypost.com or pagesix.com link onto the default host with buildNYPUri. Links on the
 * custom scheme or default host are normalized to https on the default host and routed by first
 * path segment to a DeeplinkIntentGenerator. Other links fall back to a web-view intent or a plain
 * ACTION_VIEW intent. The helpers are injected in the init block, which runs after the string
 * fields are read.
 */
package com.wellarex.nypost.ui.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import br.com.golmobile.nypost.R
import com.pixplicity.easyprefs.library.Prefs
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.ui.router.NYPIntentHelper
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber

class NYPDeepLinkDestination(private val context: Context) {

    @Inject
    lateinit var deeplinkMappingHelper: DeeplinkMappingHelper

    @Inject
    lateinit var intentHelper: NYPIntentHelper

    private val defaultHost = context.getString(R.string.deep_link_default_host)

    private val customScheme = context.getString(R.string.deep_link_custom_scheme)

    private val newsletterHost = context.getString(R.string.deep_link_newsletter)

    private val newsletterAppend = context.getString(R.string.deep_link_newsletter_append)

    private val sailthruHost = context.getString(R.string.deep_link_sailthru)

    /**
     * Read once at construction, so menu ids saved to Prefs later are not seen by this instance.
     */
    private val sectionsMenuList: List<String> = Prefs.getStringSet("MENU_ID_LIST", setOf()).toList()

    /**
     * Segments that let an http(s) nypost.com link be rebuilt: menu ids, year strings and
     * "article_external".
     */
    private val acceptedExternalPaths : List<String> = sectionsMenuList.plus(EXTERNAL_URI_PATHS)

    init {
        (context.applicationContext as NYPostApp).nypnkComponent().inject(this)
    }

    private fun HttpUrl.toAndroidUri(): Uri = Uri.parse(toString())

    suspend fun getIntentForDeepLink(originalUri: Uri): Intent {
        val mappedUri = deeplinkMappingHelper.get(originalUri)
        // Only newsletter or sailthru links are fetched; a failed fetch gives null and the elvis
        // falls back to mappedUri, and a redirected Uri that shouldHandleRedirection rejects is
        // kept unchanged.
        val uriOrNull: Uri? = mappedUri
                .takeIf { shouldResolveRedirect(it) }
                ?.let { resolveRedirect(it) }
                ?.let { if (shouldHandleRedirection(it)) it.buildNYPUri() else it }
                ?: mappedUri

        // Links on neither the custom scheme nor the default host skip the block and end in the
        // ACTION_VIEW intent below.
        uriOrNull?.takeIf { shouldHandleLink(it) }
        ?.normalize()
        ?.let {

            val firstPathSegment = it.pathSegments.getOrNull(0)
            // ARTICLE_PATHS is checked before EXTERNAL_URI_PATHS, and a Uri with no path segments
            // opens the homepage.
            val intentGenerator = when {
                ARTICLE_PATHS.contains(firstPathSegment) -> ArticlePathIntentGenerator(it, intentHelper, mappedUri, customScheme)
                EXTERNAL_URI_PATHS.contains(firstPathSegment) -> ExternalURIPathsGenerator(it, intentHelper)
                firstPathSegment == "menu" -> PathMenuGenerator(intentHelper)
                firstPathSegment == "section" -> PathSectionGenerator(it, intentHelper)
                firstPathSegment == "tag" -> PathTagGenerator(it, intentHelper, context)
                firstPathSegment == "screen" -> PathScreenGenerator(it, intentHelper, context)
                firstPathSegment == "settings" -> PathSettingsGenerator(it, context)
                firstPathSegment == "membershipLogin" -> PathMembershipLoginGenerator(context)
                firstPathSegment == null -> OpenHomepageGenerator(intentHelper)
                else -> null
            }
            // An unmatched segment, or a generator returning null, opens the normalized URL in a
            // web view.
            val intent = intentGenerator?.generate()
                    ?: intentHelper.createWebViewIntent(it.toString())

            // Only when the web-view helper also gives null does control reach the generic intent.
            if (intent != null) return intent
        }

        // Uses uriOrNull, the redirected or rebuilt link, not the normalized one.
        return Intent(Intent.ACTION_VIEW)
                .setData(uriOrNull)
    }

    /**
     * Keeps scheme and query parameters but moves the link to defaultHost; a path of
     * year/month/day/slug with the year in range becomes article_external/slug, while a path
     * holding a menu id becomes section/<id>.
     */
    private fun Uri.buildNYPUri(): Uri = Uri.Builder()
            .authority(defaultHost)
            .scheme(scheme)
            .also { uriBuilder ->
                if (pathSegments.any { EXTERNAL_URI_PATHS.contains(it) } || pathSegments.size >= 4) {
                    uriBuilder.appendPath("article_external")
                    // The newsletter suffix is added only when the link's host differs from
                    // defaultHost.
                    val append = if (host != defaultHost) newsletterAppend else ""
                    uriBuilder.appendPath(pathSegments.last() + append)
                } else if (pathSegments.any { sectionsMenuList.contains(it) }) {
                    uriBuilder.appendPath("section")
                    // Picks the first segment that is a menu id, ignoring any later ones.
                    uriBuilder.appendPath(pathSegments.first { sectionsMenuList.contains(it) })
                }
            }
            .also { uriBuilder ->
                queryParameterNames
                        ?.forEach { uriBuilder.appendQueryParameter(it, getQueryParameter(it)) }
            }
            .build()

    /**
     * Requires http or https; host is compared case-insensitively, and a null host gives false.
     */
    private fun shouldHandleRedirection(uri: Uri) = uri.scheme in listOf("https", "http") &&
            uri.host?.let { host ->
                when {
                    host.equals("nypost.com", ignoreCase = true) -> uri.pathSegments.any { it in acceptedExternalPaths }
                    host.equals("pagesix.com", ignoreCase = true) -> uri.pathSegments.any { it in EXTERNAL_URI_PATHS }
                    else -> false
                }
            } == true
    /**
     * Either condition alone is enough.
     */
    private fun shouldHandleLink(uri: Uri) = uri.scheme == customScheme || uri.host == defaultHost

    fun Uri.isInternalLink() = scheme == customScheme

    private fun isNewsletterLink(uri: Uri) = uri.host == newsletterHost

    private fun isSailthruLink(uri: Uri) = uri.host == sailthruHost

    private fun shouldResolveRedirect(uri: Uri) = isNewsletterLink(uri) || isSailthruLink(uri)

    /**
     * OkHttp follows redirects, so the request on the response is the final URL; any thrown error
     * is logged and gives null.
     */
    private suspend fun resolveRedirect(uri: Uri): Uri? = withContext(Dispatchers.IO) {
        try {
            val client = OkHttpClient.Builder().build()
            val request = Request.Builder().url(uri.toString()).build()
            client.newCall(request).execute().use { it.request.url.toAndroidUri() }
        } catch (e: Throwable) {
            Timber.e(e, "Error getting redirect for Url: $uri")
            null
        }
    }

    private fun Uri.normalize(): Uri? {
        val encodedPath: String = when {
            isInternalLink() -> authority
                    ?.replace('=', '/')
                    .plus(path)
            else -> path
        } ?: ""
        return buildUpon()
                .scheme("https")
                .authority(defaultHost)
                .encodedPath(encodedPath)
                .build()
    }

    companion object {
        /**
         * First segments routed to ArticlePathIntentGenerator.
         */
        private val ARTICLE_PATHS = listOf(
                "article",
                "video",
                "list",
                "gallery"
        )
        /**
         * Computed once when the companion loads: 26 year strings, from next year back to 24 years
         * before the current one, plus "article_external".
         */
        private val EXTERNAL_URI_PATHS : List<String> = Calendar.getInstance().get(Calendar.YEAR)
                .let { year -> (year + 1).downTo(year - 24) }
                .toList()
                .map { it.toString() }
                .plus("article_external")

        private val ACCEPTED_LOCAL_PATHS = ARTICLE_PATHS + listOf(
            "article_external",
            "menu",
            "section",
            "settings",
            "membershipLogin"
        )

    }
}
