/*
 * Builds an intent from an external link. Instagram-tagged links open in a web view, and other
 * links become article intents when an article id is found. Subclasses override the id, theater
 * and campaign URL hooks that generate reads.
 */
package com.wellarex.nypost.ui.deeplink

import android.content.Intent
import android.net.Uri
import com.wellarex.nypost.models.app.DefaultTheaterProviderImpl
import com.wellarex.nypost.ui.router.NYPIntentHelper

open class ExternalURIPathsGenerator(
    val uri: Uri,
    private val intentHelper: NYPIntentHelper
) : DeeplinkIntentGenerator {

    /**
     * Drops the first "amp" segment before taking the last one, so /news/slug/amp gives "slug".
     */
    protected open fun getArticleId(): String? = uri
        .pathSegments
        .toMutableList()
        .apply { remove("amp") }
        .lastOrNull()?.takeUnless {
            // A COVER post_type yields null. If the query lookup throws, the id is kept.
            runCatching { uri.getQueryParameter("post_type") }.getOrNull() == "COVER"
        }

    protected open fun getTheaterId(): String = DefaultTheaterProviderImpl.universalArticleLinkTheaterID

    protected open fun getCampaignUrl(): String? = uri.toString()

    override fun generate(): Intent? = if (uri.isInstagram()) {
        intentHelper.createWebViewIntent(uri.toString())
    } else {
        getArticleId()?.let { articleID ->
            intentHelper.getArticleIntent(
                articleID,
                getTheaterId(),
                getCampaignUrl()
            )
        }
    }

    private fun Uri.isInstagram(): Boolean {
        val source: String? = getQueryParameter("utm_source")
        // The match ignores case, and a missing utm_source gives false.
        return source.equals("NYPInstagram", true) || source.equals("P6Instagram", true)
    }
}
